/*
 * Predicate that is true when an event payload is a NettyResponseBody or a subtype of it. Null
 * yields false.
 */
package unnamed;

import com.typesafe.atmos.trace.NettyResponseBody;

public final class NettyResponseBodyMatcher extends UnaryFunction implements FunctionMarker {
   public final boolean matches(EventPayload payload) {
      return payload instanceof NettyResponseBody;
   }

   @Override
   public final Object apply(Object v1) {
      // Boxes the result so it satisfies the Object-returning apply.
      return NumberBoxer.boxToBoolean(this.matches((EventPayload)v1));
   }

   public NettyResponseBodyMatcher(TraceFlows context) {}
}
