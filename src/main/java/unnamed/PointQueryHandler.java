/*
 * An HTTP handler actor for dispatcher point queries. It routes the request path and query string
 * to a Query, then fetches the stream for that query's time range, node, actor system and
 * dispatcher. It builds a named time series from the stream, rescales it using the query's from
 * and to values, and serializes it to JSON with cache headers. A routing failure becomes an
 * error-status response whose body is the failure message. The constructor runs the actor,
 * logging, HTTP and scaling initialisers first, and only then reads the point limit through
 * getContext().
 */
package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

import spray.http.HttpEntity;
import spray.http.HttpEntity$;
import spray.http.HttpRequest;
import spray.http.HttpResponse;
import spray.http.HttpResponse$;

public class PointQueryHandler implements HttpHandler, Scalable {
    /**
     * Supplies the raw stream data for each query.
     */
    private final Dispatcher op;
    private final QueryRouter router;
    /**
     * Upper bound on points, fixed at construction and exposed as the scale limit.
     */
    private final int maxPoints;

    /**
     * These three are assigned only through the setters below, so each stays null until its setter
     * runs.
     */
    private LoggingAdapter log;
    private ActorContextRef context;
    private ActorRef self;

    /**
     * Rescales a series to the from/to window through ScalingUtil. handle casts the result back to
     * DispatcherTimeSeries.
     */
    public MetricsSeries withPath(MetricsSeries series, Flow from, Flow to) {
        return ScalingUtil.scale(this, series, from, to);
    }

    @Override
    public TimeSeriesPoint scale(TimeSeriesPoint point, int scalingFactor) {
        return ScalingUtil.scale(this, point, scalingFactor);
    }

    @Override
    public PartialFunction receive() {
        return HttpHandlerFactory.asPartialFunction(this);
    }

    public ResponseRewriter respond(HttpResponse http) {
        return HttpHandlerFactory.wrapResponse(this, http);
    }

    @Override
    public LoggingAdapter getLog() {
        return log;
    }

    @Override
    public void setLog(LoggingAdapter log) {
        this.log = log;
    }

    @Override
    public ActorContextRef getContext() {
        return context;
    }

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
    public void preRestart(Throwable cause, Flow message) {
        ActorCells.preRestart(this, cause, message);
    }

    @Override
    public void postRestart(Throwable e) {
        ActorCells.postRestart(this, e);
    }

    @Override
    public void unhandled(Object message) {
        ActorCells.unhandled(this, message);
    }

    public final QueryRouter getRouter() {
        return router;
    }

    @Override
    public int getScaleLimit() {
        return maxPoints;
    }

    /**
     * A new serializer is built for each request. Whether LinkSupport is enabled for the request
     * becomes the flag the serializer reports from isPrettyPrint.
     */
    public QueryResultSerializer createSerializer(HttpRequest req) {
        return new QueryResultSerializer(LinkSupport.MODULE$.isEnabled(req), getContext().getSystem());
    }

    @Override
    public HttpResponse handle(HttpRequest req) {
        // The path and the raw query string go to the router separately. The path picks node,
        // actor system and dispatcher, and the query string supplies the time range and the
        // from/to values.
        Either resp = getRouter().route(req.uri().path().toString(), req.uri().query().toString());

        HttpResponse response;

        // Right carries the parsed Query; Left carries an error message.
        if (resp instanceof Right) {
            Query graphInfo = (Query) ((Right) resp).getValue();
            KindSeq ks = op.lookupStream(graphInfo.getTimeRange(), graphInfo.getNode(), graphInfo.getActorSystem(), graphInfo.getDispatcher());
            DispatcherTimeSeries timeSeries = (DispatcherTimeSeries) withPath(
                NamedTimeSeriesBuilder.MODULE$.createNamedTimeSeries(ks, graphInfo.getTimeRange(), graphInfo.getNode(), graphInfo.getActorSystem(), graphInfo.getDispatcher()),
                graphInfo.getFrom(), graphInfo.getTo());

            HttpEntity entity = HttpEntity$.MODULE$.apply(createSerializer(req).serialize(timeSeries));
            // Cache headers are chosen from the end of the requested time range.
            KindSeq headers = CacheSettings.MODULE$.headersFor(graphInfo.getTimeRange().getEnd());
            response = respond(new HttpResponse(HttpResponse$.MODULE$.apply$default$1(), entity, headers, HttpResponse$.MODULE$.apply$default$4())).withStringEntity();
        } else if (resp instanceof Left) {
            String message = (String) ((Left) resp).getMessage();
            response = respond(new HttpResponse(
                ResponseStatuses.MODULE$.getErrorStatus(), HttpEntity$.MODULE$.apply(message), HttpResponse$.MODULE$.apply$default$3(), HttpResponse$.MODULE$.apply$default$4())).withStringEntity();
        } else {
            // Guards the match in case the router returns something that is neither Left nor
            // Right.
            throw new UnmatchedValueError(resp);
        }
        return response;
    }

    public PointQueryHandler(Dispatcher op) {
        this.op = op;

        // All initialisers run before router and maxPoints are assigned.
        ActorCells.initialize(this);
        LoggingSupport.initLogging(this);
        HttpHandlerFactory.initialize(this);
        ScalingUtil.init(this);

        router = new QueryRouter();
        // This needs getContext() to return a context whose actor system has the standard query
        // extension registered.
        maxPoints = ((StandardQueryExtension) QueryExtension$.MODULE$.extensionFor(getContext().getSystem())).maxPoints();
    }
}
