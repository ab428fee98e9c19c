/*
 * Writes each top-level span node through the serializer into a shared generator. Unlike
 * ChildEventWriter it adds no start or end of its own, because writeEvents already encloses all
 * roots in one object.
 */
package unnamed;

public final class RootEventWriter extends AbstractFunction1 implements Function0 {
  private final EventSerializer serializer;
  private final JsonGenerator generator;

  public final void writeEvent(SpanNode event) {
    serializer.writeEvent(event, generator);
  }

  @Override
  public final Object apply(Object ev) {
    writeEvent((SpanNode) ev);
    return UnitValue.UNIT;
  }

  public RootEventWriter(EventSerializer serializer, JsonGenerator generator) {
    super();
    if (serializer == null) {
      throw new NullPointerException();
    }
    this.serializer = serializer;
    this.generator = generator;
  }
}
