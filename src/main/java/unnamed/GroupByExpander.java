package unnamed;

public final class GroupByExpander extends AbstractFunction1 implements SerializableMarker {
   private final ErrorStatsActor owner;
   private final NodeRecord record;
   private final Emitter emitter;

   /**
    * Emits four keys for each time range. These are every pairing of the owner's requests, or this
    * record's kind, with the owner's latencies, or this record's source. The last emit's result is
    * returned.
    */
   public final Emitter expand(TimeRange range) {
      this.emitter.emit(new GroupBy3(this.owner, range, this.owner.getStats().getRequests(), this.owner.getStats().getLatencies()));
      this.emitter.emit(new GroupBy3(this.owner, range, new KindWrapper(this.record.getKind()), this.owner.getStats().getLatencies()));
      this.emitter.emit(new GroupBy3(this.owner, range, this.owner.getStats().getRequests(), new KindWrapper(this.record.getSource())));
      return this.emitter.emit(new GroupBy3(this.owner, range, new KindWrapper(this.record.getKind()), new KindWrapper(this.record.getSource())));
   }

   @Override
   public final Object apply(Object value) {
      return this.expand((TimeRange)value);
   }

   public GroupByExpander(ErrorStatsActor outer, NodeRecord nodeRecord, Emitter emitter) {
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.owner = outer;
         this.record = nodeRecord;
         this.emitter = emitter;
      }
   }
}
