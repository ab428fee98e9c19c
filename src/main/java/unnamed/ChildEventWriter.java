/*
 * Writes one child span node as its own enclosed object: it opens the generator, has the
 * serializer write the node's event and children, then closes it. Because writeEvent uses this
 * class for children in turn, nested children are written recursively.
 */
package unnamed;

public final class ChildEventWriter extends AbstractFunction1 implements Function0 {
  private final EventSerializer serializer;
  private final JsonGenerator generator;

  public final void writeChildEvent(SpanNode child) {
    generator.start();
    serializer.writeEvent(child, generator);
    generator.end();
  }

  @Override
  public final Object apply(Object child) {
    writeChildEvent((SpanNode) child);
    return UnitValue.UNIT;
  }

  public ChildEventWriter(EventSerializer serializer, JsonGenerator generator) {
    super();
    if (serializer == null) {
      throw new NullPointerException();
    }
    this.serializer = serializer;
    this.generator = generator;
  }
}
