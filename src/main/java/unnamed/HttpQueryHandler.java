/*
 * Actor-style HTTP handler that answers a query request with rendered remote-status data. handle
 * passes the request URI to RouteResolver.resolveRoute. On success it takes an aggregate snapshot
 * from the AggregateStatsView for the filter, node and actor system, then renders either stats or
 * a series depending on the chunk range. The text goes into a response whose headers come from the
 * end of the time filter, and a Left becomes an internal-error response carrying the message.
 * Lifecycle and sender lookups go to ActorCells, while context, self and log are held in fields
 * set from outside.
 */
package unnamed;

import akka.event.LoggingAdapter;

import spray.http.HttpEntity$;
import spray.http.HttpRequest;
import spray.http.HttpResponse;
import spray.http.HttpResponse$;

public class HttpQueryHandler implements HttpHandler {
	private final AggregateStatsView settings;

	/**
	 * 
	 * Receive handler method.
	 */
	@Override
	public PartialFunction receive() {
		// The partial function comes from HttpHandlerFactory, built around this instance.
		return HttpHandlerFactory.asPartialFunction(this);
	}

	/**
	 * 
	 * Wraps the response for further rewriting.
	 */
	public ResponseRewriter respondWith(final HttpResponse response) {
		return HttpHandlerFactory.wrapResponse(this, response);
	}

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
		// Sender, supervision and every lifecycle hook below defer to ActorCells with this
		// instance as the argument.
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

	private final RouteResolver resolver;

	public final RouteResolver getResolver() {
		return this.resolver;
	}

	/**
	 * Resolves the query and renders either a series or the stats.
	 */
	@Override
	public HttpResponse handle(final HttpRequest req) {
		// The URI's c() part becomes the path argument and its d() part the query argument of
		// resolveRoute.
		final Either lookup = getResolver().resolveRoute(req.uri().c().toString(), req.uri().d().toString());
		if (lookup instanceof Right) {
			final QueryParams params = (QueryParams) ((Right) lookup).getValue();
			// The snapshot is taken once and shared by both rendering branches below.
			final KindSeq aggregate = this.settings.aggregateSnapshot(
					params.getFilter(),
					params.getNode(),
					params.getActorSystem());

			final String result;
			final Flow chunks = params.getChunks();
			// With no chunk range in the query, remote-status stats are rendered. A wrapped pair
			// instead selects a series built from its two ints.
			if (EmptyFlow.MODULE$.equals(chunks)) {
				final RemoteStatusStats stat = RemoteStatusStatsFactory.MODULE$.createRemoteStatus(
						aggregate,
						params.getFilter(),
						params.getNode(),
						params.getActorSystem());

				// createRequestContext builds a new writer on each call, using this request's link
				// prefix and the actor system from the context, so the context must be set before
				// handle runs.
				result = createRequestContext(req).render(stat);
			} else if (chunks instanceof KindWrapper) {
				final NamedPair pair = (NamedPair) ((KindWrapper) chunks).getValue();
				// A wrapped null pair is not accepted and raises MatchError, like any other
				// unmatched chunk value.
				if (pair != null) {
                    // These two ints become the first two arguments of createScopeFromRefs, ahead
                    // of the shared snapshot and the query params.
                    final int first = pair.firstInt();
                    final int second = pair.secondInt();

					final KindSeq series = RemoteStatusStatsFactory.MODULE$.createScopeFromRefs(
							first,
							second,
							aggregate,
							params.getFilter(),
							params.getNode(),
							params.getActorSystem());

					result = createRequestContext(req).render(series);
                } else {
                    throw new MatchError(chunks);
                }
			} else {
                throw new MatchError(chunks);
            }

			// Status and the fourth field use HttpResponse defaults, cache headers are chosen from
			// the end of the time filter, and withStringEntity is applied to the wrapped response.
			return respondWith(new HttpResponse(
					HttpResponse$.MODULE$.apply$default$1(),
					HttpEntity$.MODULE$.apply(result),
					CacheSettings.MODULE$.headersFor(params.getFilter().getEnd()),
					HttpResponse$.MODULE$.apply$default$4())).withStringEntity();
		} else if (lookup instanceof Left) {
			final String err = (String) ((Left) lookup).getValue();

			// A Left from resolveRoute carries an error string, which is sent as the body with the
			// internal-error status and default headers.
			return respondWith(new HttpResponse(
					ResponseStatuses.MODULE$.internalError(),
					HttpEntity$.MODULE$.apply(err),
					HttpResponse$.MODULE$.apply$default$3(),
					HttpResponse$.MODULE$.apply$default$4())).withStringEntity();
		} else {
            throw new MatchError(lookup);
        }
	}

	/**
	 * Creates a writer bound to this request's link prefix and the actor system of the current
	 * context, once for each rendered result.
	 */
	public RemoteStatusWriter createRequestContext(final HttpRequest req) {
		return new RemoteStatusWriter(
				LinkSupport.MODULE$.linkPrefix(req),
				getContext().getSystem());
	}

	/**
	 * Constructor.
	 */
	public HttpQueryHandler(final AggregateStatsView settings) {
		this.settings = settings;

		// These initializers run before resolver is assigned, so any call to getResolver made
		// during them would see null.
		ActorCells.initialize(this);
		LoggingSupport.initLogging(this);
		HttpHandlerFactory.initialize(this);

		this.resolver = new RouteResolver();
	}
}
