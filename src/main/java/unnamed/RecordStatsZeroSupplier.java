/*
 * Supplies the empty Group used when a marker name has no entry yet. It is built from GroupFactory
 * defaults, and the handler argument is not kept.
 */
package unnamed;

public final class RecordStatsZeroSupplier extends NullaryFunction implements SerializableMarker {
  public final Group createGroup() {
    return new Group(GroupFactory.MODULE$.defaultCount(), GroupFactory.MODULE$.defaultValues());
  }

  @Override
  public final Object apply() {
    return this.createGroup();
  }

  public RecordStatsZeroSupplier(RecordStatsMarkerHandler handler) {
  }
}
