/*
 * Contract for stats fetched by span id, or as a stepped, counted page of a time range.
 */
package unnamed;

public interface IndexedStats {
  public abstract void attach(Folder statsListener);

  public abstract Flow fetchSpan(Uuid span);

  public abstract KindSeq fetchIndexed(TimeRange timeRange, int step, int count);
}
