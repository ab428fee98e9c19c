/*
 * Contract for fetching span stats by scope and name within a time range, as one result or as a
 * sequence.
 */
package unnamed;

public interface NamedSpanAccessor {
  public abstract void attach(Folder statsListener);

  public abstract Flow fetchNamedSpan(TimeRange timeRange, Scope scope, String name);

  public abstract KindSeq fetchNamedSpanSnapshot(TimeRange timeRange, Scope scope, String name);
}
