/*
 * For each time range, adds the four combinations of grouping by the event's node and by its actor
 * system, with each part either set or left at the builder's default.
 */
package unnamed;

public final class RecordStatsGroupTwo extends UnaryFunction implements SerializableMarker {
  private final RecordStats2 owner;
  private final NodeRecord record;
  private final ListBuilder builder;

  /**
   * The order per range r is (r, empty, empty), (r, node, empty), (r, empty, system), (r, node,
   * system). New KindWrapper objects are created for each key, so no wrapper is shared between
   * keys or ranges.
   */
  public final ListBuilder buildGroupTwo(TimeRange fv) {
    this.builder.add(new RecordStatsGroupBy(this.owner, fv, this.owner.getGroupByBuilder().getDefaultType(), this.owner.getGroupByBuilder().getDefaultValueType()));
    this.builder.add(new RecordStatsGroupBy(this.owner, fv, new KindWrapper(this.record.getNode()), this.owner.getGroupByBuilder().getDefaultValueType()));
    this.builder.add(new RecordStatsGroupBy(this.owner, fv, this.owner.getGroupByBuilder().getDefaultType(), new KindWrapper(this.record.getActorSystem())));
    return this.builder.add(new RecordStatsGroupBy(this.owner, fv, new KindWrapper(this.record.getNode()), new KindWrapper(this.record.getActorSystem())));
  }

  @Override
  public final Object apply(Object v1) {
    return this.buildGroupTwo((TimeRange)v1);
  }

  /**
   * record and builder are stored before the owner check; a null owner throws
   * NullPointerException.
   */
  public RecordStatsGroupTwo(RecordStats2 owner, NodeRecord record, ListBuilder builder) {
    this.record = record;
    this.builder = builder;
    if(owner == null) {
      throw new NullPointerException();
    } else {
      this.owner = owner;
    }
  }
}
