/*
 * Store target that resolves a GroupBy3 key by asking the owning actor's owner for a lookup on the
 * key's three parts. It binds folders to that owner's stream.
 */
package unnamed;

public final class GroupByEvaluator implements StoreTarget {
   private final ErrorStatsActor owner;

   @Override
   public void bind(Folder folder) {
      this.owner.owner.subscribeStream(folder);
   }

   public Flow evaluate(GroupBy3 groupBy) {
      return this.owner.owner.lookup(groupBy.getSourceKey(), groupBy.getValueFirst(), groupBy.getValueSecond());
   }

   /**
    * Any argument that is not a GroupBy3 fails the cast with ClassCastException.
    */
   @Override
   public Flow find(Object groupBy) {
      return this.evaluate((GroupBy3)groupBy);
   }

   public GroupByEvaluator(ErrorStatsActor outer) {
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.owner = outer;
      }
   }
}
