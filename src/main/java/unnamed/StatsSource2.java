/*
 * Contract for stats by scope over a time range, as one result or a sequence, or at a single
 * timestamp.
 */
package unnamed;

public interface StatsSource2 {
  public abstract void attach(Folder statsListener);

  public abstract Flow fetchStats(TimeRange timeRange, Scope scope);

  public abstract KindSeq fetchSnapshot(TimeRange timeRange, Scope scope);

  public abstract Flow fetchStatsAt(long timestamp, Scope scope);
}
