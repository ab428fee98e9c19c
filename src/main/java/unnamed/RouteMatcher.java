/*
 * Partial function that accepts only MonitorRequest messages. For each one it builds the response
 * through the owning HttpRouteHandler and tells it to the current sender, with the handler's self
 * as the reply address.
 */
package unnamed;

import spray.http.HttpRequest;
import spray.http.HttpResponse;

public final class RouteMatcher
		extends AbstractPartialFunction
		implements Function0 {
	public RouteMatcher(final HttpRouteHandler outer) {
		// A non-null owner is required, because every applied message is routed through it.
		if (outer == null) {
			throw new NullPointerException();
		}

		this.outer = outer;
	}

	private final HttpRouteHandler outer;

	@Override
	public final Object applyOrElse(final Object in, final Transform fall) {
		final Object result;

		if (in instanceof MonitorRequest) {
			final HttpRequest req = ((MonitorRequest) in).getRequest();
			final HttpResponse response = this.outer.handleRequest(req);
			final Channel chan
					= Publisher.MODULE$.wrap(
					this.outer.getSender());

			// The sender is read only after handleRequest returns.
			chan.tell(response, this.outer.getSelf());
			result = BoxedUnit.UNIT;
		} else {
			// Messages of any other kind go to the fallback function.
			result = fall.apply(in);
		}

		return result;
	}

	@Override
	public final boolean isDefinedAt(final Object x) {
		final boolean defined;

		if (x instanceof MonitorRequest) {
			defined = true;
		}  else {
			defined = false;
		}

		return defined;
	}
}
