/*
 * Function that returns the invocation info of an ActionInvoked event; apply casts its argument
 * and delegates to getRequest.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionInvoked;

public final class ActionInvokedRequest extends AbstractFunction1 implements SerializableMarker {
    public final ActionInvocationInfo getRequest(ActionInvoked invoked) {
        return invoked.getInvocation();
    }

    @Override
    public final Object apply(Object invoked) {
        return this.getRequest((ActionInvoked)invoked);
    }

    public ActionInvokedRequest(TraceFlows flows) {
    }
}
