/*
 * In-memory span store grouped by trace, with a cap on the number of traces. handle reaches
 * addSpan through TraceConsumer and SpanAdder. addSpan files each span in traceIndex under its
 * trace id and in spanIndex under its own id, and appends new trace ids to order. Once order grows
 * past maxSize, a trace is evicted. The queries also hold the cache's monitor, and they sort by
 * timestamp, then nanoTime.
 */
package unnamed;

public class TraceCache implements TraceStore, Handler {
   private final int maxSize;
   private aIv traceIndex;
   private aIE order;
   private aIv spanIndex;
   private Flow sink;
   private Transform stats;

   private aIv traceIndex() {
      return this.traceIndex;
   }

   private aIE order() {
      return this.order;
   }

   public aIv spanIndex() {
      return this.spanIndex;
   }

   public Flow sink() {
      return this.sink;
   }

   public Transform stats() {
      return this.stats;
   }

   /**
    * addSpan is not synchronized itself; it runs under this monitor when reached from here.
    */
   @Override
   public synchronized void handle(final TraceTree tree) {
      tree.getEventGroups().l(new TraceConsumer(this));
   }

   public void addSpan(final NodeRecord span) {
      Uuid traceId = span.getTraceId();
      // Only the first span of a trace creates its list and appends the trace id to order.
      if (this.traceIndex().a_(traceId)) {
         UnitValue unit = UnitValue.UNIT;
      } else {
         this.traceIndex().b(traceId, this.newSpanList());
         this.order().h(traceId);
      }

      ((aIS)this.traceIndex().apply(traceId)).l(span);
      this.spanIndex().b(span.getId(), span);
      // Evict a trace and its spans once over the size limit.
      if (this.order().i() > this.maxSize) {
         // With maxSize 10000, the 10001st distinct trace id triggers eviction of the id returned
         // by order.Y().
         Uuid evictedTraceId = (Uuid)this.order().Y();
         ((avx)this.traceIndex().apply(evictedTraceId)).l(new SpanIndexLookup(this));
         this.traceIndex().j(evictedTraceId);
      }

   }

   @Override
   public synchronized awZ spans(final Uuid traceId) {
      // An unknown trace id falls back to EmptyItems; the items are then ordered with SpanSortKey.
      return (awZ)((awZ)this.traceIndex().e(traceId).map(new SpanListItems(this)).getOrElse(new EmptyItems(this))).c(new SpanSortKey(this), aMy.MODULE$);
   }

   @Override
   public synchronized Flow sourceFor(final Uuid traceId) {
      return this.spanIndex().e(traceId);
   }

   @Override
   public synchronized awZ resolveAll(final awZ traceIds) {
      return this.sortSpans((awZ)((aBh)traceIds.a(new SourceLookup(this), axa.MODULE$.c())).g(new ResultMapper(this)));
   }

   @Override
   public synchronized awZ querySpans(final long start, final long end, final int kth, final int n) {
      // kth counts from 1, so kth 3 and n 10 give c(2, 12).
      int from = kth - 1;
      int to = from + n;
      return (awZ)this.sortSpans(((ayO)this.spanIndex().z().i(new InRangeFilter(this, start, end))).w()).c(from, to);
   }

   private awZ sortSpans(final awZ spans) {
      return (awZ)spans.d(new SpanComparator(this));
   }

   public final boolean inRange(final long time, final long start, final long end) {
      // Both ends are inclusive: start 100 and end 200 accept 100 and 200 but reject 201, and
      // start greater than end matches nothing.
      return time >= start && time <= end;
   }

   public TraceCache(final int maxSize) {
      this.maxSize = maxSize;
      // Runs before the indexes are created.
      TraceStoreSupport.init(this);
      this.traceIndex = this.newTraceIndex();
      this.order = this.newOrder();
      this.spanIndex = this.newSpanIndex();
      this.sink = EmptyFlow.MODULE$;
   }

   private aIv newTraceIndex() {
      return (aIv)aIw.MODULE$.a(aDk.MODULE$);
   }

   private aIv newSpanIndex() {
      return (aIv)aIw.MODULE$.a(aDk.MODULE$);
   }

   private aIO newSpanList() {
      return (aIO)aIP.MODULE$.a(aDk.MODULE$);
   }

   private aIE newOrder() {
      return (aIE)aIF.MODULE$.a(aDk.MODULE$);
   }
}
