/*
 * Casts a record's event to ActionBadRequest, so any other event type raises ClassCastException;
 * callers must pass only matching records.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionBadRequest;

public final class BadRequestSelector extends AbstractFunction1 implements Function0 {
    public final ActionBadRequest select(NodeRecord record) {
        return (ActionBadRequest)record.event();
    }

    @Override
    public final Object apply(Object o) {
        return this.select((NodeRecord)o);
    }

    public BadRequestSelector(TraceFlows outer) {
    }
}
