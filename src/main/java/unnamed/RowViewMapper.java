/*
 * Grouping key in StatsRowBuilder: it returns a row's actorRef, typed as a TimeRange, so rows with
 * equal views group together.
 */
package unnamed;

public final class RowViewMapper extends AbstractFunction1 implements Storable {
   public final TimeRange toView(ActorStats cc) {
      return cc.actorRef();
   }

   @Override
   public final Object apply(Object value) {
      return this.toView((ActorStats) value);
   }

   public RowViewMapper(StatsRowBuilder builder) {
   }
}
