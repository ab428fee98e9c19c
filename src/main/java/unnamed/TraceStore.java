package unnamed;

/**
 * Read side of the in-memory trace store: spans by trace, events by id and by time.
 */
public interface TraceStore {
   /**
    * The spans of a trace, ordered by time; empty for an unknown trace.
    */
   awZ spans(Uuid traceId);

   /**
    * The event with this id, if stored.
    */
   Flow sourceFor(Uuid eventId);

   awZ resolveAll(awZ eventIds);

   /**
    * Events with a timestamp in start..end (both inclusive), ordered by time, from the kth (1-based)
    * on, at most n.
    */
   awZ querySpans(long start, long end, int kth, int n);

   default Flow lookup(final Uuid eventId) {
      return this.sourceFor(eventId);
   }

   default Flow findEvent(final Uuid eventId) {
      return this.sourceFor(eventId);
   }

   default KindSeq findTrace(final Uuid traceId) {
      return (KindSeq)this.spans(traceId);
   }

   default KindSeq findEvents(final long start, final long end, final int kth, final int n) {
      return (KindSeq)this.querySpans(start, end, kth, n);
   }
}
