/*
 * Checks whether an event payload is the single NettyHttpReceivedStart$ instance, comparing by
 * reference identity and not with equals.
 */
package unnamed;

import com.typesafe.atmos.trace.NettyHttpReceivedStart$;

public final class NettyHttpReceivedStartMatcher extends UnaryFunction implements FunctionMarker {
   public final boolean matches(EventPayload payload) {
      return payload == NettyHttpReceivedStart$.MODULE$;
   }

   @Override
   public final Object apply(Object v1) {
      return NumberBoxer.boxToBoolean(this.matches((EventPayload)v1));
   }

   /**
    * The context parameter is accepted but not kept.
    */
   public NettyHttpReceivedStartMatcher(TraceFlows context) {}
}
