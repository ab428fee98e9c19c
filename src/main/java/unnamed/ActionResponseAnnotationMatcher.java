/*
 * Predicate that is true when an event payload is an ActionResponseAnnotation or a subtype of it.
 * Null yields false.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionResponseAnnotation;

public final class ActionResponseAnnotationMatcher extends UnaryFunction implements FunctionMarker {
   public final boolean matches(EventPayload payload) {
      return payload instanceof ActionResponseAnnotation;
   }

   @Override
   public final Object apply(Object v1) {
      return NumberBoxer.boxToBoolean(this.matches((EventPayload)v1));
   }

   /**
    * The constructor ignores its context argument.
    */
   public ActionResponseAnnotationMatcher(TraceFlows context) {}
}
