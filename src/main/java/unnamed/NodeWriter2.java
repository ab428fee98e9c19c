/*
 * Callback that writes each string it receives as the field node on the held JSON generator, then
 * returns the unit value.
 */
package unnamed;

public final class NodeWriter2 extends AbstractFunction1 implements Applicable {
  private final JsonGenerator generator;


  public final void writeNode(String node) {
    generator.writeStringField("node", node);
  }

  @Override
  public final Object apply(Object v1) {
    writeNode((String)v1);
    return UnitValue.VALUE;
  }

  public NodeWriter2(JsonWriterSink sink, JsonGenerator generator) {
    super();
    this.generator = generator;
  }
}
