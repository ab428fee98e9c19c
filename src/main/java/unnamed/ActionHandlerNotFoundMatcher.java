/*
 * Predicate that is true when an event payload is an ActionHandlerNotFound or a subtype of it. A
 * null payload yields false.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionHandlerNotFound;

public final class ActionHandlerNotFoundMatcher extends UnaryFunction implements FunctionMarker {
   public final boolean matches(EventPayload payload) {
      return payload instanceof ActionHandlerNotFound;
   }

   @Override
   public final Object apply(Object v1) {
      // An argument that is not an EventPayload throws ClassCastException here.
      return NumberBoxer.boxToBoolean(this.matches((EventPayload)v1));
   }

   public ActionHandlerNotFoundMatcher(TraceFlows context) {}
}
