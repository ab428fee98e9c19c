/*
 * Function that returns the route record carried by an ActionRouteRequest; apply casts its
 * argument and delegates to getRoute.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionRouteRequest;

public final class RouteRequestOf extends AbstractFunction1 implements SerializableMarker {
    public final RouteRecord getRoute(ActionRouteRequest request) {
        return request.getRequest();
    }

    @Override
    public final Object apply(Object request) {
        return this.getRoute((ActionRouteRequest)request);
    }

    public RouteRequestOf(TraceFlows flows) {
    }
}
