/*
 * Contract for stats by scope within a time range, as one result or as a sequence.
 */
package unnamed;

public interface StatsReader {
  public abstract void attach(Folder statsListener);

  public abstract Flow fetchStats(TimeRange timeRange, Scope scope);

  public abstract KindSeq fetchSnapshot(TimeRange timeRange, Scope scope);
}
