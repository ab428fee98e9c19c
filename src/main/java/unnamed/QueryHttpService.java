/*
 * Actor that answers statistics queries over HTTP. Each MonitorRequest reaching receive goes to
 * handle, which resolves the request path and parameter string into a Query3. It fetches a
 * snapshot for the query's range and filter from the StatsReader, renders it through a
 * QueryWriter, and returns it with cache headers chosen from the range end. Resolution failures
 * become a bad-request response carrying the failure message. The constructor runs actor, logging
 * and handler setup before creating the resolver, and lifecycle hooks delegate to ActorCells.
 */
package unnamed;

import akka.event.LoggingAdapter;

import spray.http.HttpEntity;
import spray.http.HttpEntity$;
import spray.http.HttpProtocol;
import spray.http.HttpRequest;
import spray.http.HttpResponse;
import spray.http.HttpResponse$;

public class QueryHttpService implements HttpHandler {

        private final StatsReader reader;
        private final QueryResolver3 resolver;

    /**
     * Creates the service reading statistics from the given reader.
     */

        public QueryHttpService(StatsReader reader) {
          this.reader = reader;
          ActorCells.initialize(this);
          LoggingSupport.initLogging(this);
          HttpHandlerFactory.initialize(this);
          resolver = new QueryResolver3();
        }

        @Override
        public ActorContextRef getContext() {
            return context;
        }

        @Override
        public void setContext(ActorContextRef context) {
            this.context = context;
        }

        public QueryResolver3 getResolver() {
            return resolver;
        }

        /**
         * Creates the writer for the request's query results.
         */

        public QueryWriter createRequestParams(HttpRequest request) {
          // Start and end times come from the request and the actor system from the context, so
          // this relies on setContext having run.
          return new QueryWriter(LinkSupport.MODULE$.startTime(request),
              LinkSupport.MODULE$.endTime(request),getContext().getSystem());
        }

        /**
         * Performs the request handling.
         * Parses the parameters and prepares report.
         * @param request HTTP request
         * @return HTTP response.
         */

        @Override
        public HttpResponse handle(HttpRequest request) {
          // The URI's c() supplies the path and d() the parameter string, in the order
          // resolveQuery expects.
          Either resolution = getResolver().resolveQuery(request.uri().c().toString(),
              request.uri().d().toString());

           if (resolution instanceof Right) {
            Query3 query = (Query3) ((Right) resolution).getValue();
            KindSeq snapshot = reader.fetchSnapshot(query.getSource(),query.getFilter());
            Flow expression = query.getExpression();
            EmptyFlow none = EmptyFlow.MODULE$;
            String s;
            Flow candidate = expression;
            // An empty expression asks for the full stats report of the snapshot.
            if ( none == null ? candidate == null : none.equals(candidate)) {
              PlayStats stats = PlayStatsFactory.MODULE$.createStats(snapshot,query.getSource(),query.getFilter());
              s = createRequestParams(request).write(stats);
            } else if (expression instanceof KindWrapper) {
              KindWrapper wrapper = (KindWrapper) expression;
              NamedPair range = (NamedPair) wrapper.getValue();
              // A null pair is treated like an expression that matches no case.
              if (range == null) {
                throw new MatchError(expression);
              }
              int start = range.firstInt();
              int end = range.secondInt();
              KindSeq summary = PlayStatsFactory.MODULE$.createSummaryWithFilter(start, end, snapshot, query.getSource(), query.getFilter());
              s = createRequestParams(request).write(summary);
            } else {
              // Any other expression shape fails with MatchError and produces no response.
              throw new MatchError(expression);
            }
            HttpEntity entity = HttpEntity$.MODULE$.apply(s);
            // Cache headers depend only on the end of the query range.
            KindSeq headers = CacheSettings.MODULE$.headersFor(query.getSource().getEnd());
            // Status and protocol are the HttpResponse defaults; only the entity and headers are
            // set here.
            ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            HttpResponse response =  wrapResponse(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
            return response;
          } else if (resolution instanceof Left) {
            Left f = (Left) resolution;
            String s = (String) f.getValue();
            HttpEntity httpEntity = HttpEntity$.MODULE$.apply(s);
            ResponseStatus statusCode = ResponseStatuses.MODULE$.badRequest();
            KindSeq headers = HttpResponse$.MODULE$.apply$default$3();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            return wrapResponse(new HttpResponse(statusCode, httpEntity, headers, protocol)).withStringEntity();

          } else {
            // For a result that is neither Left nor Right, answers bad request and echoes the path
            // and parameters instead of throwing.
            MessageBuilder message = new MessageBuilder().append("Could not handle request: ")
              .append(request.uri().c().toString())
              .append(" with parameters ").append(request.uri().d().toString());
              return  wrapResponse(new HttpResponse(ResponseStatuses.MODULE$.badRequest(),
                    HttpEntity$.MODULE$.apply(message.toString()),
                    HttpResponse$.MODULE$.apply$default$3(),
                   HttpResponse$.MODULE$.apply$default$4())).withStringEntity();
          }
        }

    /**
     * Set through setContext; getContext returns null until then.
     */
    private ActorContextRef context;

    private LoggingAdapter Stats_log;

    @Override
    public LoggingAdapter getLog() {
        return this.Stats_log;
    }

    @Override
    public void setLog(LoggingAdapter log) {
        this.Stats_log = log;
    }

    /**
     * HttpRequestHandler uses this ref as the sender of each reply.
     */
    private ActorRef self;

    @Override
    public final ActorRef getSelf() {
        return this.self;
    }

    @Override
    public final void setSelf(ActorRef self) {
        this.self = self;
    }

    /**
     * Not stored here; each call asks ActorCells for the sender.
     */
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
    public void preRestart(Throwable th, Flow message) {
        ActorCells.preRestart(this,th,message);
    }

    @Override
    public void postRestart(Throwable t) {
        ActorCells.postRestart(this,t);
    }

    @Override
    public void unhandled(Object o) {
        final Object box = o;
        ActorCells.unhandled(this,box);
    }

    @Override
    public PartialFunction receive() {
        // Every message passes through HttpRequestHandler, so anything that is not a
        // MonitorRequest reaches its fallback.
        return HttpHandlerFactory.asPartialFunction(this);
    }

    public ResponseRewriter wrapResponse(HttpResponse response) {
        return HttpHandlerFactory.wrapResponse(this, response);
    }

}
