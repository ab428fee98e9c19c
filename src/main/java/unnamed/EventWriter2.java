/*
 * Adapts QueryWriter.write(PlayStats, JsonGenerator) to a one-argument function, so each PlayStats
 * in a collection is written to the same generator.
 */
package unnamed;

public final class EventWriter2 extends AbstractFunction1 implements Function0 {
  private final QueryWriter writer;
  private final JsonGenerator generator;

  public final void write(PlayStats stats) {
    writer.write(stats,generator);
  }

  @Override
  public final Object apply(Object o) {
    write((PlayStats) o);
    return UnitValue.INSTANCE;
  }

  public EventWriter2(QueryWriter writer, JsonGenerator generator) {
    super();
    // A null writer is rejected here rather than on the first apply.
    if (writer == null) {
      throw new NullPointerException();
    }
    this.writer = writer;
    this.generator = generator;
  }
}
