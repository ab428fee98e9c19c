/*
 * Adapts JsonQueryWriter.writeResult to a one-argument function, so serializeAll writes each
 * RecordStats of a sequence as one array element on a shared generator.
 */
package unnamed;

public final class QueryResultWriter extends AbstractFunction1 implements Function0 {
  private final JsonQueryWriter owner;
  private final JsonGenerator generator;

  public final void write(RecordStats stats) {
    owner.writeResult(stats,generator);
  }

  @Override
  public final Object apply(Object o) {
    write((RecordStats) o);
    return UnitValue.INSTANCE;
  }

  public QueryResultWriter(JsonQueryWriter owner, JsonGenerator generator) {
    super();
    if (owner == null) {
      throw new NullPointerException();
    }
    this.owner = owner;
    this.generator = generator;
  }
}
