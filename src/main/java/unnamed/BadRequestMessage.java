/*
 * Function that returns the message text of an ActionBadRequest; apply casts its argument to
 * ActionBadRequest and delegates to getMessage.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionBadRequest;

public final class BadRequestMessage extends AbstractFunction1 implements SerializableMarker {
    public final String getMessage(ActionBadRequest request) {
        return request.getMessage();
    }

    @Override
    public final Object apply(Object request) {
        return this.getMessage((ActionBadRequest)request);
    }

    public BadRequestMessage(TraceFlows flows) {
    }
}
