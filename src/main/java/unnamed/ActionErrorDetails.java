/*
 * Function that returns the details sequence carried by an ActionError; apply casts its argument
 * and delegates to getDetails.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionError;

public final class ActionErrorDetails extends AbstractFunction1 implements SerializableMarker {
    public final KindSeq getDetails(ActionError error) {
        return error.getDetails();
    }

    @Override
    public final Object apply(Object error) {
        return this.getDetails((ActionError)error);
    }

    public ActionErrorDetails(TraceFlows flows) {
    }
}
