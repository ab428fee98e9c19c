/*
 * Checks whether an event payload is the single ActionResultGenerationEnd$ instance. Reference
 * equality is enough because only one such object exists.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionResultGenerationEnd$;

public final class ActionResultGenerationEndMatcher extends UnaryFunction implements FunctionMarker {
   public final boolean matches(EventPayload payload) {
      return payload == ActionResultGenerationEnd$.MODULE$;
   }

   @Override
   public final Object apply(Object v1) {
      // Boxes the boolean result for the untyped apply.
      return NumberBoxer.boxToBoolean(this.matches((EventPayload)v1));
   }

   public ActionResultGenerationEndMatcher(TraceFlows context) {}
}
