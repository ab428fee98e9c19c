/*
 * Accumulates statistics for Play action requests on top of an existing PlayStats snapshot and
 * turns them back into a PlayStats. The constructor seeds every counter from the snapshot's
 * counters. It builds three RateMetric instances whose history merges that of the collectors in
 * the initial route, then empties the route. Each record call folds one PlayRequestSummary into
 * running sums, max bounds, per-status and per-outcome counts, largest-value hosts and rate
 * samples. buildSnapshot, also reached through value, reads all of this back. State lives in plain
 * mutable fields with getters and setters.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionChunkedResult;
import com.typesafe.atmos.trace.ActionResponseAnnotation;
import com.typesafe.atmos.trace.ActionSimpleResult;

public class ActionStatsCollector implements ActionRecorder {
   /**
    * The source PlayStats. Its counters seed the fields below, and its window, filter and host are
    * copied into every built snapshot.
    */
   private final PlayStats snapshot;
   /**
    * Holds collectors whose rate histories are merged into the three RateMetric fields during
    * construction. It is reset to EmptyFlow afterwards.
    */
   private Flow route;
   private long startTime;
   private long endTime;
   private long requestCount;
   private long errorCount;
   private long bytesSent;
   private long bytesReceived;
   private long chunkCount;
   private long chunkBytes;
   private long lengthA;
   private long lengthB;
   private long lengthC;
   /**
    * Response counts keyed by the HTTP status code as a string, starting from the snapshot's
    * counts by name.
    */
   private final StoreMap timeline;
   private long firstSeen;
   private long lastSeen;
   private long spanTime;
   private long idleTime;
   /**
    * Each Uuid mark and the two longs after it hold the host, an offset and the value of the
    * largest figure seen for one quantity (see record).
    */
   private Uuid peakMark;
   private long seqA;
   private long seqB;
   private Uuid markB;
   private long countC;
   private long totalC;
   private Uuid markC;
   private long sumA;
   private long sumB;
   private Uuid markD;
   private long countD;
   private long totalD;
   /**
    * These are sampled at the connect offset of each summary: histA with the slot, histB with the
    * dropped count, histC with the warning count.
    */
   private final RateMetric histA;
   private final RateMetric histB;
   private final RateMetric histC;
   public final PlayStatsActor outer;

   public Flow getRoute() {
      return this.route;
   }

   public void setRoute(final Flow value) {
      this.route = value;
   }

   public long getStartTime() {
      return this.startTime;
   }

   public void setStartTime(final long value) {
      this.startTime = value;
   }

   public long getEndTime() {
      return this.endTime;
   }

   public void setEndTime(final long value) {
      this.endTime = value;
   }

   public long getRequestCount() {
      return this.requestCount;
   }

   public void setRequestCount(final long value) {
      this.requestCount = value;
   }

   public long getErrorCount() {
      return this.errorCount;
   }

   public void setErrorCount(final long value) {
      this.errorCount = value;
   }

   public long getBytesSent() {
      return this.bytesSent;
   }

   public void setBytesSent(final long value) {
      this.bytesSent = value;
   }

   public long getBytesReceived() {
      return this.bytesReceived;
   }

   public void setBytesReceived(final long value) {
      this.bytesReceived = value;
   }

   public long getChunkCount() {
      return this.chunkCount;
   }

   public void setChunkCount(final long value) {
      this.chunkCount = value;
   }

   public long getChunkBytes() {
      return this.chunkBytes;
   }

   public void setChunkBytes(final long value) {
      this.chunkBytes = value;
   }

   public long getLengthA() {
      return this.lengthA;
   }

   public void setLengthA(final long value) {
      this.lengthA = value;
   }

   public long getLengthB() {
      return this.lengthB;
   }

   public void setLengthB(final long value) {
      this.lengthB = value;
   }

   public long getLengthC() {
      return this.lengthC;
   }

   public void setLengthC(final long value) {
      this.lengthC = value;
   }

   public StoreMap getTimeline() {
      return this.timeline;
   }

   public long getFirstSeen() {
      return this.firstSeen;
   }

   public void setFirstSeen(final long value) {
      this.firstSeen = value;
   }

   public long getLastSeen() {
      return this.lastSeen;
   }

   public void setLastSeen(final long value) {
      this.lastSeen = value;
   }

   public long getSpanTime() {
      return this.spanTime;
   }

   public void setSpanTime(final long value) {
      this.spanTime = value;
   }

   public long getIdleTime() {
      return this.idleTime;
   }

   public void setIdleTime(final long value) {
      this.idleTime = value;
   }

   public Uuid getPeakMark() {
      return this.peakMark;
   }

   public void setPeakMark(final Uuid value) {
      this.peakMark = value;
   }

   public long getSeqA() {
      return this.seqA;
   }

   public void setSeqA(final long value) {
      this.seqA = value;
   }

   public long getSeqB() {
      return this.seqB;
   }

   public void setSeqB(final long value) {
      this.seqB = value;
   }

   public Uuid getMarkB() {
      return this.markB;
   }

   public void setMarkB(final Uuid value) {
      this.markB = value;
   }

   public long getCountC() {
      return this.countC;
   }

   public void setCountC(final long value) {
      this.countC = value;
   }

   public long getTotalC() {
      return this.totalC;
   }

   public void setTotalC(final long value) {
      this.totalC = value;
   }

   public Uuid getMarkC() {
      return this.markC;
   }

   public void setMarkC(final Uuid value) {
      this.markC = value;
   }

   public long getSumA() {
      return this.sumA;
   }

   public void setSumA(final long value) {
      this.sumA = value;
   }

   public long getSumB() {
      return this.sumB;
   }

   public void setSumB(final long value) {
      this.sumB = value;
   }

   public Uuid getMarkD() {
      return this.markD;
   }

   public void setMarkD(final Uuid value) {
      this.markD = value;
   }

   public long getCountD() {
      return this.countD;
   }

   public void setCountD(final long value) {
      this.countD = value;
   }

   public long getTotalD() {
      return this.totalD;
   }

   public void setTotalD(final long value) {
      this.totalD = value;
   }

   public RateMetric getHistA() {
      return this.histA;
   }

   public RateMetric getHistB() {
      return this.histB;
   }

   public RateMetric getHistC() {
      return this.histC;
   }

   @Override
   public void record(final PlayRequestSummary key, final int slot) {
      // A summary is folded in only when it is non-null and its connect, first-byte, total and
      // error timings are all present; otherwise the call returns without touching any field.
      if(key != null) {
         Uuid host = key.getHost();
         FlowKind evt = key.getRequest();
         TimeMark connectTiming = key.getConnectTiming();
         TimeMark responseTiming = key.getFirstByteTiming();
         long ts = key.getStartMicros();
         ActionResponseAnnotation act = key.getAnnotation();
         KindSeq acts = key.getTraces();
         long actLen = key.getTraceCount();
         TimeMark totalTiming = key.getTotalTiming();
         long totalMicros = key.getTotalCount();
         TimeMark errorTiming = key.getErrorTiming();
         long totalBytes = key.getErrorCount();
         long totalMessages = key.getWarningCount();
         long totalPlaceholders = key.getDroppedCount();
         if(connectTiming != null) {
            long connectOffset = connectTiming.getStart();
            if(responseTiming != null && totalTiming != null) {
               // The end bound comes from the total timing's start. The first-byte timing is only
               // checked for presence.
               long responseOffset = totalTiming.getStart();
               if(errorTiming != null) {
                  long errorOffset = errorTiming.getStart();
                  // Start and end bounds are combined with the stored values through Math.max
                  // rather than overwritten.
                  this.setStartTime(Math.max(this.getStartTime(), connectOffset));
                  this.setEndTime(Math.max(this.getEndTime(), responseOffset));
                  // The slot goes to histA unchanged, while the dropped and warning counts given
                  // to histB and histC are converted to int via intValue.
                  this.getHistA().addSample(connectOffset, slot);
                  this.setRequestCount(this.getRequestCount() + 1L);
                  // bytesReceived grows by the length of the trace sequence, and chunkBytes and
                  // chunkCount by the dropped and warning counts.
                  this.setBytesReceived(this.getBytesReceived() + acts.length());
                  this.setChunkBytes(this.getChunkBytes() + totalPlaceholders);
                  this.setChunkCount(this.getChunkCount() + totalMessages);
                  this.getHistB().addSample(connectOffset, Codecs.MODULE$.toJavaLong(totalPlaceholders).intValue());
                  this.getHistC().addSample(connectOffset, Codecs.MODULE$.toJavaLong(totalMessages).intValue());
                  // These four fields are running sums of each summary's start micros, trace
                  // count, total count and error count.
                  this.setFirstSeen(this.getFirstSeen() + ts);
                  this.setLastSeen(this.getLastSeen() + actLen);
                  this.setSpanTime(this.getSpanTime() + totalMicros);
                  this.setIdleTime(this.getIdleTime() + totalBytes);
                  FlowKind kind = evt;
                  // This is a null-safe comparison against each outcome singleton. Normal outcomes
                  // change nothing, and the other three each add one to lengthA, lengthB or
                  // lengthC. Any other kind throws MatchError after the counters above have
                  // already been updated.
                  if(NormalOutcome.MODULE$ == null ? kind == null : NormalOutcome.MODULE$.equals(kind)) {
                     // plain requests are not counted by kind
                  } else if(ExceptionOutcome.MODULE$ == null ? kind == null : ExceptionOutcome.MODULE$.equals(kind)) {
                     this.setLengthA(this.getLengthA() + 1L);
                  } else if(HandlerNotFoundOutcome.MODULE$ == null ? kind == null : HandlerNotFoundOutcome.MODULE$.equals(kind)) {
                     this.setLengthB(this.getLengthB() + 1L);
                  } else if(BadRequestOutcome.MODULE$ == null ? kind == null : BadRequestOutcome.MODULE$.equals(kind)) {
                     this.setLengthC(this.getLengthC() + 1L);
                  } else {
                     throw new MatchError(kind);
                  }

                  // count responses per result code
                  String resultCode = BoxesRunTime.boxToInteger(act.getResponse().getStatus()).toString();
                  // The map yields EmptyFlow for a code not yet seen, so the first 404 response
                  // stores 1 and a second one makes it 2. An existing entry that is not a
                  // KindWrapper throws MatchError.
                  Flow current = this.getTimeline().get(resultCode);
                  if(EmptyFlow.MODULE$ == null ? current == null : EmptyFlow.MODULE$.equals(current)) {
                     this.getTimeline().put(Codecs.MODULE$.assoc(resultCode), BoxesRunTime.boxToLong(1L));
                  } else {
                     if(!(current instanceof KindWrapper)) {
                        throw new MatchError(current);
                     }

                     long previous = BoxesRunTime.unboxToLong(((KindWrapper)current).getValue());
                     this.getTimeline().put(Codecs.MODULE$.assoc(resultCode), BoxesRunTime.boxToLong(previous + 1L));
                  }

                  // remember the host with the largest value seen so far
                  if(ts > this.getSeqB()) {
                     this.setPeakMark(host);
                     this.setSeqA(connectOffset);
                     this.setSeqB(ts);
                  }

                  // The same rule applies to trace count (markB, countC, totalC), to total count
                  // with the response offset (markC, sumA, sumB), and to error count with the
                  // error offset (markD, countD, totalD).
                  if(actLen > this.getTotalC()) {
                     this.setMarkB(host);
                     this.setCountC(connectOffset);
                     this.setTotalC(actLen);
                  }

                  if(totalMicros > this.getSumB()) {
                     this.setMarkC(host);
                     this.setSumA(responseOffset);
                     this.setSumB(totalMicros);
                  }

                  if(totalBytes > this.getTotalD()) {
                     this.setMarkD(host);
                     this.setCountD(errorOffset);
                     this.setTotalD(totalBytes);
                  }

                  // errorCount counts ActionSimpleResult annotations and bytesSent counts
                  // ActionChunkedResult ones, one per summary. Any other annotation type throws
                  // MatchError after all the updates above.
                  if(act instanceof ActionSimpleResult) {
                     this.setErrorCount(this.getErrorCount() + 1L);
                  } else {
                     if(!(act instanceof ActionChunkedResult)) {
                        throw new MatchError(act);
                     }

                     this.setBytesSent(this.getBytesSent() + 1L);
                  }

                  return;
               }
            }
         }
      }
   }

   /**
    * Builds a new PlayStats from the current fields on each call. It groups them into peak rates
    * with their timestamps, current rates, counts (with the status map converted through toMap)
    * and processing stats, and keeps the original snapshot's window, filter and host.
    */
   public PlayStats buildSnapshot() {
      PeakInvocationRateMetrics invocationPeaks = new PeakInvocationRateMetrics(this.getHistA().peakRate(), this.getHistA().peakRateTimestamp(), this.getHistB().peakRate(), this.getHistB().peakRateTimestamp(), this.getHistC().peakRate(), this.getHistC().peakRateTimestamp());
      InvocationRateMetrics invocationRates = new InvocationRateMetrics(this.getHistA().computeRate(), this.getHistB().computeRate(), this.getHistC().computeRate());
      PlayStatsCounts requestCounts = new PlayStatsCounts(this.getRequestCount(), this.getErrorCount(), this.getBytesSent(), this.getBytesReceived(), this.getTimeline().toMap(Codecs.MODULE$.conforms()), this.getLengthA(), this.getLengthB(), this.getLengthC());
      PlayProcessingStats processingStats = new PlayProcessingStats(this.getFirstSeen(), this.getLastSeen(), this.getSpanTime(), this.getIdleTime(), this.getPeakMark(), this.getSeqA(), this.getSeqB(), this.getMarkB(), this.getCountC(), this.getTotalC(), this.getMarkC(), this.getSumA(), this.getSumB(), this.getMarkD(), this.getCountD(), this.getTotalD());
      PlayStatsMetrics stats = new PlayStatsMetrics(this.getStartTime(), this.getEndTime(), this.getChunkBytes(), this.getChunkCount(), processingStats, requestCounts, invocationRates, invocationPeaks);
      return new PlayStats(this.snapshot.getWindow(), this.snapshot.getFilter(), stats, this.snapshot.getHost());
   }

   @Override
   public Object value() {
      // Each read of the stored value therefore gives a fresh snapshot of everything accumulated
      // so far.
      return this.buildSnapshot();
   }

   public ActionStatsCollector(final PlayStatsActor outer, final PlayStats snapshot, final Flow initialRoute) {
      // These two are assigned before the outer check; a null outer still ends construction with
      // NullPointerException.
      this.snapshot = snapshot;
      this.route = initialRoute;
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.outer = outer;
         // Every counter starts from a value in the snapshot's counters, so recording continues
         // from earlier totals rather than from zero. The pairing follows field order, for example
         // requestCount from messagesSent and chunkBytes from sentCount.
         this.startTime = snapshot.getCounters().getMinTime();
         this.endTime = snapshot.getCounters().getMaxTime();
         this.requestCount = snapshot.getCounters().getCounts().getMessagesSent();
         this.errorCount = snapshot.getCounters().getCounts().getMessagesReceived();
         this.bytesSent = snapshot.getCounters().getCounts().getErrors();
         this.bytesReceived = snapshot.getCounters().getCounts().getRetries();
         this.chunkCount = snapshot.getCounters().getReceivedCount();
         this.chunkBytes = snapshot.getCounters().getSentCount();
         this.lengthA = snapshot.getCounters().getCounts().getTimeouts();
         this.lengthB = snapshot.getCounters().getCounts().getCancellations();
         this.lengthC = snapshot.getCounters().getCounts().getDrops();
         // The status counts are copied from the snapshot's counts by name into a new StoreMap, so
         // later updates go to this map.
         this.timeline = new StoreMap().attach(snapshot.getCounters().getCounts().getCountsByName().toSeq());
         this.firstSeen = snapshot.getCounters().getRates().totalCount();
         this.lastSeen = snapshot.getCounters().getRates().totalTime();
         this.spanTime = snapshot.getCounters().getRates().minTime();
         this.idleTime = snapshot.getCounters().getRates().maxTime();
         this.peakMark = snapshot.getCounters().getRates().timeBuckets();
         this.seqA = snapshot.getCounters().getRates().pendingCount();
         this.seqB = snapshot.getCounters().getRates().pendingTime();
         this.markB = snapshot.getCounters().getRates().pendingBuckets();
         this.countC = snapshot.getCounters().getRates().sendCount();
         this.totalC = snapshot.getCounters().getRates().sendTime();
         this.markC = snapshot.getCounters().getRates().sendBuckets();
         this.sumA = snapshot.getCounters().getRates().waitCount();
         this.sumB = snapshot.getCounters().getRates().waitTime();
         this.markD = snapshot.getCounters().getRates().waitBuckets();
         this.countD = snapshot.getCounters().getRates().endCount();
         this.totalD = snapshot.getCounters().getRates().endTime();
         // Each RateMetric merges the histories of the collectors in route, picked by its selector
         // and flattened into one sequence. It takes a starting rate and time from the snapshot's
         // timings, a fixed 1000, and the RateMath defaults. getRoute must still hold the initial
         // route here.
         this.histA = new RateMetric((Folder)((KindSeq)this.getRoute().toList().map(new HistASelector(this), CollectionsFactory.MODULE$.canBuildFrom())).flatten(Codecs.MODULE$.conforms()), snapshot.getCounters().getTimings().getRate(), snapshot.getCounters().getTimings().getRateTime(), 1000, RateMath.MODULE$.defaultSettings(), RateMath.MODULE$.defaultCapacity(), RateMath.MODULE$.enabled());
         this.histB = new RateMetric((Folder)((KindSeq)this.getRoute().toList().map(new HistBSelector(this), CollectionsFactory.MODULE$.canBuildFrom())).flatten(Codecs.MODULE$.conforms()), snapshot.getCounters().getTimings().getPeakRate(), snapshot.getCounters().getTimings().getPeakRateTime(), 1000, RateMath.MODULE$.defaultSettings(), RateMath.MODULE$.defaultCapacity(), RateMath.MODULE$.enabled());
         this.histC = new RateMetric((Folder)((KindSeq)this.getRoute().toList().map(new HistCSelector(this), CollectionsFactory.MODULE$.canBuildFrom())).flatten(Codecs.MODULE$.conforms()), snapshot.getCounters().getTimings().getAverageRate(), snapshot.getCounters().getTimings().getAverageRateTime(), 1000, RateMath.MODULE$.defaultSettings(), RateMath.MODULE$.defaultCapacity(), RateMath.MODULE$.enabled());
         // This must stay after the three metric constructions, which read route. Afterwards this
         // collector no longer holds the earlier ones through this field.
         this.setRoute(EmptyFlow.MODULE$);
      }
   }
}
