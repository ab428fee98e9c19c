/*
 * Actor-style handler that turns a MonitorRequest into an HTTP response. receive returns a
 * RouteMatcher bound to this handler, which calls handleRequest and replies to the sender.
 * handleRequest asks HttpRouteSupport to resolve the query against the context's actor system. It
 * uses the wrapped response when one is present, and otherwise a default response whose body comes
 * from a ResolvedRoute for the request link. Lifecycle, logging and route support go to helper
 * classes, and context, self and log live in fields set from outside.
 */
package unnamed;

import akka.event.LoggingAdapter;

import spray.http.HttpEntity$;
import spray.http.HttpRequest;
import spray.http.HttpResponse;
import spray.http.HttpResponse$;

public class HttpRouteHandler implements LogAware, RequestFilter, ActorBehavior {
	private LoggingAdapter log;

	@Override
	public LoggingAdapter getLog() {
		return this.log;
	}

	@Override
	public void setLog(final LoggingAdapter l) {
		this.log = l;
	}

	private ActorContextRef context;

	private ActorRef self;

	@Override
	public ActorContextRef getContext() {
		return this.context;
	}

	@Override
	public final ActorRef getSelf() {
		return self;
	}

	@Override
	public void setContext(final ActorContextRef ref) {
		this.context = ref;
	}

	@Override
	public final void setSelf(final ActorRef ref) {
		this.self = ref;
	}

	@Override
	public final ActorRef getSender() {
		return ActorCells.getSender(this);
	}

	@Override
	public SupervisorStrategy supervisorStrategy() {
		return ActorCells.supervisorStrategy(this);
	}

	@Override
	public void preStart() {
		ActorCells.preStart(this);
	}

	@Override
	public void postStop() {
		ActorCells.postStop(this);
	}

	@Override
	public void preRestart(final Throwable t, final Flow msg) {
		ActorCells.preRestart(this, t, msg);
	}

	@Override
	public void postRestart(final Throwable thr) {
		ActorCells.postRestart(this, thr);
	}

	@Override
	public void unhandled(final Object msg) {
		ActorCells.unhandled(this, msg);
	}

	/**
	 * Resolves query.
	 */
	public Flow resolveQuery(final HttpRequest req, final BaseActor base) {
		// Delegates to HttpRouteSupport with this handler; handleRequest treats a KindWrapper
		// result as holding a ready HttpResponse.
		return HttpRouteSupport.resolveQuery(this, req, base);
	}

	/**
	 * Checks whether the request is accepted.
	 * @param req the request
	 * @return whether the request is accepted
	 */
	@Override
	public boolean accepts(final HttpRequest req) {
		return HttpRouteSupport.accepts(this, req);
	}

	@Override
	public HttpResponse buildResponse(final HttpRequest req,
																	final BaseActor base) {
		return HttpRouteSupport.buildResponse(this, req, base);
	}

	/**
	 * Builds route.
	 */
	@Override
	public RouteTarget routeFor(final String mountPoint) {
		return HttpRouteSupport.routeFor(this, mountPoint);
	}

	public ResolvedRoute toQuery(final HttpRequest req) {
		// Built for each request from the request link and the actor system of the current
		// context; handleRequest reads its body as the fallback response text.
		return new ResolvedRoute(
				LinkSupport.MODULE$.requestLink(req),
				getContext().getSystem());
	}

	/**
	 * 
	 * Receive handler method.
	 */
	@Override
	public PartialFunction receive() {
		// A fresh RouteMatcher is returned on each call, and it handles only MonitorRequest
		// messages.
		return new RouteMatcher(this);
	}

	/**
	 * Handles request.
	 */
	public HttpResponse handleRequest(final HttpRequest req) {
		final Flow result = resolveQuery(req, getContext().getSystem());

		// Any result other than a KindWrapper, such as an empty flow, falls back to a response
		// with default status and other fields and the ResolvedRoute body as its entity.
		return result instanceof KindWrapper
				? (HttpResponse) ((KindWrapper) result).getValue()
				: new HttpResponse(
						HttpResponse$.MODULE$.apply$default$1(),
						HttpEntity$.MODULE$.apply(toQuery(req).body()),
						HttpResponse$.MODULE$.apply$default$3(),
						HttpResponse$.MODULE$.apply$default$4());
	}

	public HttpRouteHandler() {
		// The three initializers run in this order, and context and self stay null until they are
		// set from outside.
		ActorCells.initialize(this);
		LoggingSupport.initLogging(this);
		HttpRouteSupport.init(this);
	}
}
