/*
 * For each time range passed to apply, adds two keys to the shared builder: one with both type
 * parts at the defaults, and one with the event's node as value type.
 */
package unnamed;

public final class RecordStatsGroupOne extends UnaryFunction implements SerializableMarker {
  private final RecordStats2 owner;
  private final NodeRecord record;
  private final ListBuilder builder;

  /**
   * Example: for range r and node n, the builder gains (r, empty, empty) and then (r, n, empty).
   * The builder from the second add is returned.
   */
  public final ListBuilder buildGroupOne(TimeRange fv) {
    this.builder.add(new RecordStatsGroupBy(this.owner, fv, this.owner.getGroupByBuilder().getDefaultType(), this.owner.getGroupByBuilder().getDefaultValueType()));
    return this.builder.add(new RecordStatsGroupBy(this.owner, fv, new KindWrapper(this.record.getNode()), this.owner.getGroupByBuilder().getDefaultValueType()));
  }

  @Override
  public final Object apply(Object v1) {
    return this.buildGroupOne((TimeRange)v1);
  }

  /**
   * record and builder are stored before the owner check; a null owner throws
   * NullPointerException.
   */
  public RecordStatsGroupOne(RecordStats2 owner, NodeRecord record, ListBuilder builder) {
    this.record = record;
    this.builder = builder;
    if(owner == null) {
      throw new NullPointerException();
    } else {
      this.owner = owner;
    }
  }
}
