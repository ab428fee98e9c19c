package unnamed;

/**
 * Accumulates span measurements onto an existing time series. The builder starts with the series'
 * stored points, each persistEvent appends one point, and value() produces a new SpanTimeSeries
 * with the same actor reference, name, label and buckets plus the accumulated points.
 */
public class SpanTimeSeriesPersister implements SpanStatsPersister {
   private final SpanTimeSeries spanSeries;
   private final ListBuilder metrics;
   public final TraceAnalyzerActor owner;

   public ListBuilder metrics() {
      return this.metrics;
   }

   @Override
   public void persistEvent(Span span) {
      // Each point records the span's duration, its kind converted with toNanos and its count.
      this.metrics().add(new SpanTimeSeriesPoint(span.duration(), span.kind().toNanos(), span.count()));
   }

   public SpanTimeSeries createSpanTimeSeries() {
      return new SpanTimeSeries(this.spanSeries.actorRef(), this.spanSeries.actorName(), this.spanSeries.label(), this.metrics().build(), this.spanSeries.buckets());
   }

   @Override
   public Object value() {
      return this.createSpanTimeSeries();
   }

   public SpanTimeSeriesPersister(TraceAnalyzerActor outer, SpanTimeSeries spanSeries) {
      this.spanSeries = spanSeries;
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.owner = outer;
         // Seeding with the existing points makes new events extend the series rather than replace
         // it.
         this.metrics = new ListBuilder().addAll(spanSeries.getPoints());
      }
   }
}
