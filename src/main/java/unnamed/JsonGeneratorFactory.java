package unnamed;

import java.io.Writer;

/**
 * Creates the JSON generators the writers write through, each over the given Writer.
 */
public class JsonGeneratorFactory {
  public JsonGenerator create(Writer out) {
    return new JsonGenerator(out);
  }
}
