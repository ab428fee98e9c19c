/*
 * Contract for stats by scope within a time range, plus a metadata summary with dollar-name and
 * temp-name switches.
 */
package unnamed;

public interface StatsAccessor {
  public abstract void attach(Folder statsListener);

  public abstract Flow fetchStats(TimeRange timeRange, Scope scope);

  public abstract MetadataStats fetchDetails(TimeRange timeRange, Scope scope, boolean includeDollarNames, boolean includeTempNames);
}
