/*
 * Contract for fetching stats by scope and name within a time range, as one result or as a
 * snapshot sequence.
 */
package unnamed;

public interface NamedStatsAccessor {
  public abstract void attach(Folder statsListener);

  public abstract Flow fetchNamedStats(TimeRange timeRange, Scope scope, String name);

  public abstract KindSeq fetchNamedSnapshot(TimeRange timeRange, Scope scope, String name);
}
