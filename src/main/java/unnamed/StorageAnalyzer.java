/*
 * Builds HistogramSpanStats whose bucket boundaries come from configuration or from the analyze
 * extension. Boundary strings are parsed by BoundaryParser, and each value passes through
 * MicrosConverter, which turns microseconds into nanoseconds. create resolves boundaries for the
 * fixed kind storage. createFromSummary merges existing stats into one counter, or falls back to
 * create when there are none.
 */
package unnamed;

import com.typesafe.atmos.analytics.AnalyzeExtension$;
import com.typesafe.atmos.analytics.StandardAnalyzeExtension;

public final class StorageAnalyzer implements SerializableMarker {
  public static StorageAnalyzer MODULE$;
  
  static
  {
    new unnamed.StorageAnalyzer();
  }
  
  public TimeSeries bucketsFromExtension(AnalysisContext context) {
    return loadBuckets(((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.extensionFor(context)).bucketBoundaries());
  }
  
  private TimeSeries loadBuckets(String key) {
    return (TimeSeries)BoundaryParser.MODULE$.parse(key).map(new MicrosConverter(), SeriesBuilders.MODULE$.canBuildFrom());
  }
  
  // a setting for the given name wins over the kind's default, which wins over the extension's boundaries
  public TimeSeries bucketsFor(String name, String kind, AnalysisContext context) {
      // With kind storage and name queue, the first key tried is
      // atmos.analytics.storage-bucket-boundaries-micros.queue, then
      // atmos.analytics.storage-bucket-boundaries-micros.default.
      return context.settings().config().hasPath(new MessageBuilder().append("atmos.analytics.").append(kind).append("-bucket-boundaries-micros.").append(name).toString()) ? loadBuckets(context.settings().config().getString(new MessageBuilder().append("atmos.analytics.").append(kind).append("-bucket-boundaries-micros.").append(name).toString())) : context.settings().config().hasPath(new MessageBuilder().append("atmos.analytics.").append(kind).append("-bucket-boundaries-micros.default").toString()) ? loadBuckets(context.settings().config().getString(new MessageBuilder().append("atmos.analytics.").append(kind).append("-bucket-boundaries-micros.default").toString())) : bucketsFromExtension(context);
  }
  
  public String storageKey() {
    return "storage";
  }
  
  public HistogramSpanStats create(TimeRange range, Scope scope, String name, AnalysisContext context) {
    return createWithBuckets(range, scope, name, bucketsFor(name, storageKey(), context), context);
  }
  
  public HistogramSpanStats createWithBuckets(TimeRange range, Scope scope, String name, TimeSeries buckets, AnalysisContext context) {
    // The counter starts from the given boundaries, and its snapshot is stored next to those same
    // boundaries.
    TimeSeries series = new BucketedCounter(buckets).snapshot();
    return new HistogramSpanStats(range, scope, name, buckets, series, newStatsBuffer());
  }
  
  public Uuid newStatsBuffer() {
    return new Uuid();
  }
  
  public HistogramSpanStats createFromSummary(Folder folder, TimeRange range, Scope scope, String name, AnalysisContext context) {
    KindSeq summary = folder.toSeq().toList();
    HistogramSpanStats stats;
    if (summary.isEmpty()) {
      stats = create(range, scope, name, context);
    } else {
      // every entry is merged into one counter that starts from the first entry's bounds
      KindSeq merged = (KindSeq)summary.map(new unnamed.SummaryPairMapper(), SeriesBuilders.MODULE$.canBuildFrom());
      // merged.foreach includes the head, so the head goes through merge like every other entry;
      // the head's bounds only seed the empty counter.
      unnamed.BucketedCounter counter = new unnamed.BucketedCounter(((unnamed.BucketedCounter) merged.head()).getBounds());
      merged.foreach(new unnamed.PairAccumulator(counter));
      // Boundaries come from the merged counter rather than from configuration, so the context is
      // not consulted on this path.
      stats = new HistogramSpanStats(range, scope, name, counter.getBounds(), counter.snapshot(), newStatsBuffer());
    }
    return stats;
  }

  private StorageAnalyzer() {
    MODULE$ = this;
  }
}
