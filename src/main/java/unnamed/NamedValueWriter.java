/*
 * Writes each NamedPair as a numeric JSON field, using the pair's key as the name and its second
 * element as a long value.
 */
package unnamed;

public final class NamedValueWriter extends AbstractFunction1 implements Function0 {

  private final JsonGenerator generator;

  public final void write(NamedPair m) {
      // A null pair is rejected with MatchError, as a failed pattern match would be.
      if(m != null) {
        final String s = (String) m.getKey();
        final long j = m.secondLong();
        generator.writeNumberField(s, j);
        UnitValue unit = UnitValue.INSTANCE;
      } else {
        throw new MatchError(m);
      }
  }

  @Override
  public final Object apply(Object obj) {
    write((NamedPair) obj);
    return UnitValue.INSTANCE;
  }

  public NamedValueWriter(QueryWriter writer, JsonGenerator generator) {
    super();
    this.generator = generator;
  }
}
