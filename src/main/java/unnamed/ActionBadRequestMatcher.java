/*
 * Predicate that is true when an event payload is an ActionBadRequest or a subtype of it. A null
 * payload gives false.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionBadRequest;

public final class ActionBadRequestMatcher extends UnaryFunction implements FunctionMarker {
   public final boolean matches(EventPayload payload) {
      return payload instanceof ActionBadRequest;
   }

   @Override
   public final Object apply(Object v1) {
      return NumberBoxer.boxToBoolean(this.matches((EventPayload)v1));
   }

   /**
    * The context argument is not stored or used.
    */
   public ActionBadRequestMatcher(TraceFlows context) {}
}
