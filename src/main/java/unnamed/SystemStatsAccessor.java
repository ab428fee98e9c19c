/*
 * Contract for system stats by system name over a time range, as one result or a sequence, or at a
 * single timestamp.
 */
package unnamed;

public interface SystemStatsAccessor {
  public abstract void attach(Folder statsListener);

  public abstract Flow fetchSystemStats(TimeRange timeRange, String name);

  public abstract KindSeq fetchSystemSnapshot(TimeRange timeRange, String name);

  public abstract Flow fetchSystemStatsAt(long timestamp, String name);
}
