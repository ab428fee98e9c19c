/*
 * Forwards each SingleRecord to ThroughputTracker.record; the tracker's constructor hands one to
 * its folder's foreach. A null owner throws NullPointerException at construction.
 */
package unnamed;

public final class RecordHandler extends AbstractAnyFunction1 implements SerialMarker {
  private final ThroughputTracker owner;

  public final void handle(SingleRecord d) {
    owner.record(d);
  }

  @Override
  public final Object apply(Object v1) {
    handle((SingleRecord) v1);
    return UnitValue.UNIT;
  }

  public RecordHandler(ThroughputTracker owner) {
    super();
    if (owner == null) {
      throw new NullPointerException();
    } else {
      this.owner = owner;
    }
  }
}
