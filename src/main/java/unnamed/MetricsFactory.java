/*
 * Declares operations that set a target folder and look up a flow, a series or a sorted,
 * offset-and-limited window of actor stats for a time range and scope.
 */
package unnamed;

public interface MetricsFactory {
  void setTarget(Folder folder);

  Flow lookup(TimeRange range, Scope scope);

  KindSeq lookupSeries(TimeRange range, Scope scope);

  ActorStatsSorted createWindow(TimeRange range, Scope scope, SortOrder options,
      boolean includesUnary, boolean includesAggregates,
      int offset, int limit);
}
