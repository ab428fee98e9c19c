/*
 * Writes a string as the "node" field of the JSON object open on the generator; JsonQueryWriter
 * applies it to each send-count value.
 */
package unnamed;

public final class NodeWriter3 extends AbstractFunction1 implements Function0 {
  private final JsonGenerator generator;

  public final void write(String s) {
    generator.writeStringField("node",s);
  }

  @Override
  public final Object apply(Object o) {
    write((String) o);
    return UnitValue.INSTANCE;
  }

  public NodeWriter3(JsonQueryWriter owner, JsonGenerator generator) {
    super();
    this.generator = generator;
  }
}
