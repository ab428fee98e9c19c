/*
 * Checks whether an event payload is the single ActionAsyncResult$ instance, comparing by
 * reference rather than by type.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionAsyncResult$;

public final class ActionAsyncResultMatcher extends UnaryFunction implements FunctionMarker {
   public final boolean matches(EventPayload payload) {
      return payload == ActionAsyncResult$.MODULE$;
   }

   @Override
   public final Object apply(Object v1) {
      // A non-EventPayload argument fails the cast with ClassCastException.
      return NumberBoxer.boxToBoolean(this.matches((EventPayload)v1));
   }

   public ActionAsyncResultMatcher(TraceFlows context) {}
}
