/*
 * Casts a record's event to ActionError, so any other event type raises ClassCastException;
 * callers must pre-select matching records.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionError;

public final class ErrorSelector extends AbstractFunction1 implements Function0 {
    public final ActionError select(NodeRecord record) {
        return (ActionError)record.event();
    }

    @Override
    public final Object apply(Object o) {
        return this.select((NodeRecord)o);
    }

    public ErrorSelector(TraceFlows outer) {
    }
}
