/*
 * Contract for stats aggregated between two `Flow` bounds within a time range, returned as one
 * result or as a sequence.
 */
package unnamed;

public interface AggregateStats {
  public abstract void attach(Folder statsListener);

  public abstract Flow aggregate(TimeRange timeRange, Flow from, Flow to);

  public abstract KindSeq aggregateSnapshot(TimeRange timeRange, Flow from, Flow to);
}
