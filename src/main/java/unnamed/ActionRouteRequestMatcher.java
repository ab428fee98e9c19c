/*
 * Predicate that is true when an event payload is an ActionRouteRequest or a subtype of it. A null
 * payload gives false.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionRouteRequest;

public final class ActionRouteRequestMatcher extends UnaryFunction implements FunctionMarker {
   public final boolean matches(EventPayload payload) {
      return payload instanceof ActionRouteRequest;
   }

   @Override
   public final Object apply(Object v1) {
      // A cast failure throws ClassCastException for non-EventPayload input.
      return NumberBoxer.boxToBoolean(this.matches((EventPayload)v1));
   }

   public ActionRouteRequestMatcher(TraceFlows context) {}
}
