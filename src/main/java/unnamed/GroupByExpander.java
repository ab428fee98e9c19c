/*
 * Function built per record. For each time range it adds four GroupBy3 keys that pair the range
 * with the record's node and actor system, each either present or empty.
 */
package unnamed;

public final class GroupByExpander extends AbstractFunction1 implements SerializableMarker {
   private final ErrorStatsActor owner;
   private final NodeRecord record;
   private final ListBuilder emitter;

   /**
    * Keys are added in the order neither, node only, system only, both. For example, node n1,
    * system s1 and range r give (r,-,-), (r,n1,-), (r,-,s1), (r,n1,s1). The builder returned by
    * the last add is the result.
    */
   public final ListBuilder expand(TimeRange range) {
      this.emitter.add(new GroupBy3(this.owner, range, this.owner.stats().emptyFirst(), this.owner.stats().emptySecond()));
      this.emitter.add(new GroupBy3(this.owner, range, new KindWrapper(this.record.getNode()), this.owner.stats().emptySecond()));
      this.emitter.add(new GroupBy3(this.owner, range, this.owner.stats().emptyFirst(), new KindWrapper(this.record.getActorSystem())));
      return this.emitter.add(new GroupBy3(this.owner, range, new KindWrapper(this.record.getNode()), new KindWrapper(this.record.getActorSystem())));
   }

   @Override
   public final Object apply(Object value) {
      return this.expand((TimeRange)value);
   }

   public GroupByExpander(ErrorStatsActor outer, NodeRecord nodeRecord, ListBuilder emitter) {
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.owner = outer;
         this.record = nodeRecord;
         this.emitter = emitter;
      }
   }
}
