/*
 * Contract for span stats by scope and name, plus a metadata summary whose dollar and temp names
 * can each be included or dropped.
 */
package unnamed;

public interface SpanAccessor {
  public abstract void attach(Folder statsListener);

  public abstract Flow fetchNamedSpan(TimeRange timeRange, Scope scope, String name);

  public abstract KindSeq fetchNamedSpanSnapshot(TimeRange timeRange, Scope scope, String name);

  public abstract MetadataStats fetchSpanDetails(TimeRange timeRange, Scope scope, boolean includeDollarNames, boolean includeTempNames);
}
