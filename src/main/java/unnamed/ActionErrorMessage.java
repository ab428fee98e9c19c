/*
 * Function that returns the message text of an ActionError; apply casts its argument to
 * ActionError and delegates to getMessage.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionError;

public final class ActionErrorMessage extends AbstractFunction1 implements SerializableMarker {
    public final String getMessage(ActionError error) {
        return error.getMessage();
    }

    @Override
    public final Object apply(Object error) {
        return this.getMessage((ActionError)error);
    }

    public ActionErrorMessage(TraceFlows flows) {
    }
}
