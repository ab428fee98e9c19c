/*
 * Contract for a span collector that takes a sink, looks spans up by id, builds stepped ranges,
 * and flushes.
 */
package unnamed;

public interface SpanCollector {
  public abstract void setSink(PlayRequestSummary sink);

  public abstract Flow getSpan(Uuid span);

  public abstract KindSeq buildRange(long startOfRange, long endOfRange, int step, int count);

  public abstract KindSeq buildRangeDefault(long startOfRange, long endOfRange, int step);

  public abstract void flush();
}
