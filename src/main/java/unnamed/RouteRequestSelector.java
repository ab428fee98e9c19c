/*
 * Casts a record's event to ActionRouteRequest, so any other event type raises ClassCastException;
 * callers must pre-select matching records.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionRouteRequest;

public final class RouteRequestSelector extends AbstractFunction1 implements Function0 {
    public final ActionRouteRequest select(NodeRecord record) {
        return (ActionRouteRequest)record.event();
    }

    @Override
    public final Object apply(Object o) {
        return this.select((NodeRecord)o);
    }

    public RouteRequestSelector(TraceFlows outer) {
    }
}
