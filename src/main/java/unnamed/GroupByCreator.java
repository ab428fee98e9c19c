/*
 * Three-argument factory that builds GroupBy3 keys for one ErrorStatsActor and supplies the empty
 * values used for absent key parts.
 */
package unnamed;

public class GroupByCreator extends AbstractFunction3 implements SerializableMarker {
   private final ErrorStatsActor owner;

   @Override
   public final String toString() {
      return "GroupBy";
   }

   public GroupBy3 create(TimeRange sourceKey, Flow valueFirst, Flow valueSecond) {
      return new GroupBy3(this.owner, sourceKey, valueFirst, valueSecond);
   }

   public Flow emptyFirst() {
      return EmptyFlow.MODULE$;
   }

   public Flow emptySecond() {
      return EmptyFlow.MODULE$;
   }

   /**
    * The arguments are cast, so a value that is not a TimeRange or Flow in its position throws
    * ClassCastException.
    */
   @Override
   public Object apply(Object sourceKey, Object valueFirst, Object valueSecond) {
      return this.create((TimeRange)sourceKey, (Flow)valueFirst, (Flow)valueSecond);
   }

   /**
    * A null owner fails here rather than when the first key is built.
    */
   public GroupByCreator(ErrorStatsActor outer) {
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.owner = outer;
      }
   }
}
