/*
 * Partial message handler for a PlayStatsActor. A FilterEvents message runs the actor's window
 * over its events, a message equal to FlushMessage.MODULE$ triggers purgeNow, and any other
 * message goes to the fallback, whose result is returned unchanged. Handled messages yield
 * UnitValue.UNIT. isDefinedAt applies the same two tests and must stay in step with applyOrElse.
 */
package unnamed;

public final class ActionEventHandler extends AbstractPartialFunction implements Applicable {
   private final PlayStatsActor handler;

   @Override
   public final Object applyOrElse(final Object message, final Transform fallback) {
      Object result;
      if(message instanceof FilterEvents) {
         FilterEvents filter = (FilterEvents)message;
         KindSeq ev = filter.getEvents();
         this.handler.runWindow(ev);
         result = UnitValue.UNIT;
      } else {
         Object flush = FlushMessage.MODULE$;
         // This is a null-safe match: if FlushMessage.MODULE$ is null, a null message counts as a
         // flush; otherwise equals decides.
         if(flush == null) {
            if(message == null) {
               this.handler.purgeNow();
               result = UnitValue.UNIT;
               return result;
            }
         } else if(flush.equals(message)) {
            this.handler.purgeNow();
            result = UnitValue.UNIT;
            return result;
         }

         result = fallback.apply(message);
      }

      return result;
   }

   @Override
   public final boolean isDefinedAt(final Object message) {
      boolean defined;
      if(message instanceof FilterEvents) {
         defined = true;
      } else {
         Object flush = FlushMessage.MODULE$;
         if(flush == null) {
            if(message == null) {
               defined = true;
               return defined;
            }
         } else if(flush.equals(message)) {
            defined = true;
            return defined;
         }

         defined = false;
      }

      return defined;
   }

   public ActionEventHandler(final PlayStatsActor outer) {
      super();
      // A null actor is rejected before the field is set.
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.handler = outer;
      }
   }
}
