package unnamed;

/**
 * One received batch: its event groups (FilterEvents), in the order they came.
 */
public final class TraceTree {
   private final KindSeq eventGroups;

   public TraceTree(final KindSeq eventGroups) {
      this.eventGroups = eventGroups;
   }

   public KindSeq getEventGroups() {
      return this.eventGroups;
   }
}
