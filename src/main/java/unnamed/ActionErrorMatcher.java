/*
 * Predicate that is true when an event payload is an ActionError or a subtype of it. It returns
 * false for null.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionError;

public final class ActionErrorMatcher extends UnaryFunction implements FunctionMarker {
   public final boolean matches(EventPayload payload) {
      return payload instanceof ActionError;
   }

   @Override
   public final Object apply(Object v1) {
      // Boxes the boolean so the result fits the generic Object-returning apply.
      return NumberBoxer.boxToBoolean(this.matches((EventPayload)v1));
   }

   public ActionErrorMatcher(TraceFlows context) {}
}
