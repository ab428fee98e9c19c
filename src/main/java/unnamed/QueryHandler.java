/*
 * Actor-backed HTTP handler that answers span time-series queries. handle parses the request URI
 * into a Query4 and, on success, fetches a named-span snapshot and builds a SpanTimeSeries from
 * it. It then thins the series through ScalingUtil against the query extension's maxPoints limit
 * and renders it with cache headers chosen from the range end. On a parse failure it returns the
 * error text with the error status. Actor lifecycle hooks delegate to ActorCells.
 */
package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

import spray.http.HttpEntity;
import spray.http.HttpEntity$;
import spray.http.HttpProtocol;
import spray.http.HttpRequest;
import spray.http.HttpResponse;
import spray.http.HttpResponse$;

public class QueryHandler implements HttpHandler, Scalable {

    private final NamedSpanAccessor system;
    private final QueryCompiler queryBuilder;
    /**
     * Read once in the constructor from the extension's maxPoints and returned by getScaleLimit,
     * where it caps the threshold in ScalingUtil.scale.
     */
    private final int extensionLimit;

    public MetricsSeries scale(MetricsSeries result, Flow start, Flow end) {
        // Passes this handler as the Scalable, so ScalingUtil uses getScaleLimit and the
        // span-point scale below.
        return ScalingUtil.scale(this, result, start, end);
    }

    @Override
    public PartialFunction receive() {
        return HttpHandlerFactory.asPartialFunction(this);
    }

    public ResponseRewriter wrapResponse(HttpResponse response) {
        return HttpHandlerFactory.wrapResponse(this, response);
    }

    private LoggingAdapter log;
    
    @Override
    public LoggingAdapter getLog() {
        return log;
    }

    @Override
    public void setLog(LoggingAdapter log) {
        this.log = log;
    }

    private ActorContextRef context;
    
    @Override
    public ActorContextRef getContext() {
        return context;
    }

    private ActorRef self;
    
    @Override
    public final ActorRef getSelf() {
        return self;
    }

    
    @Override
    public void setContext(ActorContextRef context) {
        this.context = context;
    }

    @Override
    public final void setSelf(ActorRef self) {
        this.self = self;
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
    public void preRestart(Throwable error, Flow operationContext) {
        ActorCells.preRestart(this, error, operationContext);
    }

    
    @Override
    public void postRestart(Throwable error) {
        ActorCells.postRestart(this, error);
    }

    
    @Override
    public void unhandled(Object message) {
        ActorCells.unhandled(this, message);
    }

    public final QueryCompiler getQueryBuilder() {
        return queryBuilder;
    }

    public ResponseContext toQuery(HttpRequest request) {
        // The ResponseContext pairs the request's link prefix with the actor system and renders
        // the scaled series into the response body.
        return new ResponseContext(LinkSupport.MODULE$.linkPrefix(request), getContext().getSystem());
    }

    @Override
    public int getScaleLimit() {
        return extensionLimit;
    }

    public QueryHandler(NamedSpanAccessor system) {
        this.system = system;
        // The helper initialisers run first; extensionLimit below reads getContext(), and in this
        // class that field is assigned only through setContext.
        ActorCells.initialize(this);
        LoggingSupport.initLogging(this);
        HttpHandlerFactory.initialize(this);
        ScalingUtil.init(this);
        this.queryBuilder = new QueryCompiler();
        this.extensionLimit = ((StandardQueryExtension) QueryExtension$.MODULE$.extensionFor(getContext().getSystem())).maxPoints();
    }

    @Override
    public HttpResponse handle(HttpRequest request) {
        // QueryCompiler parses two components of the request URI, passed as strings, into
        // Right(Query4) or Left(error text).
        Either parseResult = getQueryBuilder().parse(request.uri().c().toString(), request.uri().d().toString());
        Query4 query;
        HttpResponse response;
        if (parseResult instanceof Right) {
            query = (Query4) ((Right) parseResult).value();
            // The snapshot is looked up by the query's parameters, range and path, and the series
            // below is built from the same three values.
            KindSeq snapshot = system.fetchNamedSpanSnapshot(query.getParameters(), query.getRange(), query.getPath());

            // The query's start and end options control thinning: the start divides the point
            // count and the end caps the point threshold.
            SpanTimeSeries result = (SpanTimeSeries) scale(SpanTimeSeriesFactory.MODULE$.create(
                snapshot, query.getParameters(), query.getRange(), query.getPath()),
                query.getStartTime(), query.getEndTime());

            HttpEntity entity = HttpEntity$.MODULE$.apply(toQuery(request).render(result));
            // Cache headers depend only on the end of the query's time range.
            KindSeq headers = CacheSettings.MODULE$.headersFor(query.getParameters().getEnd());
            // The status and protocol are the HttpResponse defaults; only the entity and headers
            // come from the query.
            ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = this.wrapResponse(new HttpResponse(status, entity, headers, protocol)).withStringEntity();

        } else if (parseResult instanceof Left) {
            String reason = (String) ((Left) parseResult).value();
            // Left carries the message text, which becomes the body under the error status with
            // default headers and protocol.
            response = this.wrapResponse(new HttpResponse(ResponseStatuses.MODULE$.errorStatus(), HttpEntity$.MODULE$.apply(reason),
                HttpResponse$.MODULE$.apply$default$3(), HttpResponse$.MODULE$.apply$default$4())).withStringEntity();
        } else {
            // Any result that is neither Right nor Left throws MatchError.
            throw new MatchError(parseResult);
        }
        return response;
    }

    
    public SpanTimeSeriesPoint scale(SpanTimeSeriesPoint point, int magnitude) {
        // Multiplies the count in int arithmetic, so count 3 with magnitude 4 gives 12 and both
        // timestamps stay the same; very large products wrap around.
        int newCount = point.count() * magnitude;
        return point.create(point.startTime(), point.endTimestamp(), newCount);
    }

    @Override
    public TimeSeriesPoint scale(TimeSeriesPoint point, int magnitude) {
        // ScaleMapper reaches this method through Scalable; any point that is not a
        // SpanTimeSeriesPoint fails the cast with ClassCastException.
        return scale((SpanTimeSeriesPoint)point, magnitude);
    }
}
