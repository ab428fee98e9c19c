/*
 * Checks whether an event payload is the single ActionResultGenerationStart$ instance. It uses
 * reference identity, so a null payload gives false.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionResultGenerationStart$;

public final class ActionResultGenerationStartMatcher extends UnaryFunction implements FunctionMarker {
   public final boolean matches(EventPayload payload) {
      return payload == ActionResultGenerationStart$.MODULE$;
   }

   @Override
   public final Object apply(Object v1) {
      return NumberBoxer.boxToBoolean(this.matches((EventPayload)v1));
   }

   /**
    * The context argument is discarded.
    */
   public ActionResultGenerationStartMatcher(TraceFlows context) {}
}
