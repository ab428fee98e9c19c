/*
 * Serves trace data over HTTP as an actor. handle picks a route from the request URI. Each render
 * method parses an id or a paged query, reads from the TraceStore or IndexedStats, serialises the
 * result with a writer built for that request, and wraps the JSON in an HttpResponse. Invalid ids
 * and queries become error-status responses that carry the error text. Lifecycle, logging and
 * response wrapping are delegated to ActorCells, LoggingSupport and HttpHandlerFactory, and the
 * QueryParser2 built in the constructor is shared by all requests.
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

public class TraceHttpHandler implements HttpHandler {

    /**
     * Source of events and traces for the tree, events, event and trace routes.
     */
    private final TraceStore store;
    /**
     * Source of spans for the span-tree and spans routes.
     */
    private final IndexedStats reader;

    public TraceHttpHandler(TraceStore store, IndexedStats reader) {
        this.store = store;
        this.reader = reader;
        // The three init calls run before the parser line, which reads getContext(). The context
        // field is filled only through setContext, so it must already be set by then or the system
        // lookup fails.
        ActorCells.initialize(this);
        LoggingSupport.initLogging(this);
        HttpHandlerFactory.initialize(this);
        // The parser's default limit is the query extension's defaultLimit for the actor system,
        // and it stays fixed for the handler's lifetime.
        this.parser = new QueryParser2(((StandardQueryExtension) QueryExtension$.MODULE$.extensionFor(getContext().getSystem())).defaultLimit());
    }

    @Override
    public PartialFunction receive() {
        // The receive behaviour is produced by HttpHandlerFactory from this handler rather than
        // defined here.
        return HttpHandlerFactory.asPartialFunction(this);
    }

    public ResponseRewriter respond(HttpResponse response) {
        // Every response built in this class passes through this wrapper before withStringEntity
        // is applied.
        return HttpHandlerFactory.wrapResponse(this, response);
    }

    /**
     * Holds the adapter given to setLog; getLog returns null until setLog is called.
     */
    private LoggingAdapter log;

    @Override
    public LoggingAdapter getLog() {
        return this.log;
    }

    @Override
    public void setLog(LoggingAdapter l) {
        this.log = l;
    }

    /**
     * Filled only by setContext; the writer factories and the constructor read the actor system
     * from it.
     */
    private ActorContextRef context;

    @Override
    public ActorContextRef getContext() {
        return this.context;
    }

    @Override
    public final ActorRef getSelf() {
        return this.self;
    }

    @Override
    public void setContext(ActorContextRef context) {
        this.context = context;
    }

    /**
     * Filled only by setSelf.
     */
    private ActorRef self;

    @Override
    public final void setSelf(ActorRef self) {
        this.self = self;
    }

    @Override
    public final ActorRef getSender() {
        // The sender and the supervisor strategy come from ActorCells, not from fields of this
        // class.
        return ActorCells.getSender(this);
    }

    @Override
    public SupervisorStrategy supervisorStrategy() {
        return ActorCells.supervisorStrategy(this);
    }

    @Override
    public void preStart() {
        // Each lifecycle hook forwards to ActorCells with this handler as the first argument.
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
    public void postRestart(Throwable cause) {
        ActorCells.postRestart(this, cause);
    }

    @Override
    public void unhandled(Object msg) {
        ActorCells.unhandled(this, msg);
    }

    public QueryParser2 getParser() {
        return parser;
    }

    /**
     * Built once in the constructor and shared by renderEvents and renderSpans.
     */
    private final QueryParser2 parser;

    // Dispatches on the request path: list endpoints first, then the id routes.
    @Override
    public HttpResponse handle(HttpRequest req) {
        String uri = req.uri().c().toString();

        final HttpResponse response;
        // contains matches anywhere in the URI. A URI with "events" anywhere in it takes the
        // events route even if it also contains "spans", and both segment checks run before any id
        // pattern.
        if (uri.contains(TraceUrls.MODULE$.getEventsSegment())) {
            response = renderEvents(req);
        } else if (uri.contains(TraceUrls.MODULE$.getSpansSegment())) {
            response = renderSpans(req);
        } else {
            // Each id route needs a match holding exactly one group, and group 0 becomes the id. A
            // "/event/<id>" match goes to renderTree.
            Flow treeIdMatch = TraceUrls.MODULE$.getEventIdRegex().matchGroups(uri);
            if (!treeIdMatch.isEmpty() && treeIdMatch.get() != null && ((KindSeq) treeIdMatch.get()).compareLength(1) == 0) {
                String eventId = (String) ((KindSeq) treeIdMatch.get()).get(0);
                response = renderTree(req, eventId);
            } else {
                Flow spanTreeIdMatch = TraceUrls.MODULE$.getSpanIdRegex().matchGroups(uri);
                // A "/span/<id>" match goes to renderSpanTree.
                if (!spanTreeIdMatch.isEmpty() && spanTreeIdMatch.get() != null && ((KindSeq) spanTreeIdMatch.get()).compareLength(1) == 0) {
                    String eventId = (String) ((KindSeq) spanTreeIdMatch.get()).get(0);
                    response = renderSpanTree(req, eventId);
                } else {
                    Flow eventIdMatch = TraceUrls.MODULE$.getTreeIdRegex().matchGroups(uri);
                    // A "/tree/<id>" match goes to renderEvent.
                    if (!eventIdMatch.isEmpty() && eventIdMatch.get() != null && ((KindSeq) eventIdMatch.get()).compareLength(1) == 0) {
                        String eventId = (String) ((KindSeq) eventIdMatch.get()).get(0);
                        response = renderEvent(req, eventId);
                    } else {
                        // idRegex accepts any final word segment; for example
                        // "/monitoring/trace/3f2a-77" yields "3f2a-77". It must stay last, or it
                        // would also capture the tree, event and span URIs.
                        Flow traceIdMatch = TraceUrls.MODULE$.getIdRegex().matchGroups(uri);
                        if (!traceIdMatch.isEmpty() && traceIdMatch.get() != null && ((KindSeq) traceIdMatch.get()).compareLength(1) == 0) {
                            String traceId = (String) ((KindSeq) traceIdMatch.get()).get(0);
                            response = renderTrace(req, traceId);
                        } else {
                            // When no route matches, the response has the error status and
                            // HttpResponse's default entity rather than an error text.
                            ResponseStatus status = ResponseStatuses.MODULE$.errorStatus();
                            HttpEntity entity = HttpResponse$.MODULE$.apply$default$2();
                            KindSeq headers = HttpResponse$.MODULE$.apply$default$3();
                            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
                            response = respond(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
                        }
                    }
                }
            }
        }

        return response;
    }

    public HttpResponse renderTree(HttpRequest req, String id) {
        HttpResponse response;
        // A malformed id never reaches the store; it becomes the error response in the Left
        // branch.
        Either idOrErr = parseId(id);

        if (idOrErr instanceof Right) {
            Uuid uuid = (Uuid) ((Right) idOrErr).value();
            // The writer receives the Flow exactly as findEvent returns it, with no emptiness
            // check here.
            Flow tree = store.findEvent(uuid);
            String json = treeWriter(req).render(tree);
            HttpEntity entity = HttpEntity$.MODULE$.apply(json);
            ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
            // Unlike the trace and event routes, no cache headers are added; the default header
            // list is used.
            KindSeq headers = HttpResponse$.MODULE$.apply$default$3();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = respond(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
        } else if (idOrErr instanceof Left) {
            String err = (String) ((Left) idOrErr).value();
            HttpEntity entity = HttpEntity$.MODULE$.apply(err);
            ResponseStatus status = ResponseStatuses.MODULE$.errorStatus();
            KindSeq headers = HttpResponse$.MODULE$.apply$default$3();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = respond(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
        } else {
            // Any other Either shape ends in a MatchError rather than a response.
            throw new MatchError(idOrErr);
        }
        return response;
    }

    public HttpResponse renderEvents(HttpRequest req) {
        HttpResponse response;
        // buildQuery fills in the offset and limit defaults, and any error text it returns becomes
        // the error response.
        Either q = getParser().buildQuery(req.uri().d().toString());
        if (q instanceof Right) {
            TracePageQuery query = (TracePageQuery) ((Right) q).value();
            int offset = query.getOffset();
            int limit = query.getLimit();
            // The store receives the filter's start and end together with the page's offset and
            // limit.
            KindSeq events = store.findEvents(query.getFilter().getStart(), query.getFilter().getEnd(), offset, limit);
            // A full page is taken to mean more results may follow. With offset 0 and limit 50, 50
            // results give a next offset of 50, while 49 results give an empty Flow and no next
            // link. A final page that is exactly full still advertises a next offset.
            Flow nextOffset = events.size() == limit ? new KindWrapper(NumberBoxer.boxToInteger(limit + offset)) : EmptyFlow.MODULE$;
            // The writer receives the filter so that the next link can carry the time range.
            String json = eventWriter(req).renderToString(events, query.getFilter(), new Paging(offset, nextOffset, limit));

            HttpEntity entity = HttpEntity$.MODULE$.apply(json);
            ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
            KindSeq headers = HttpResponse$.MODULE$.apply$default$3();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = respond(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
        } else if (q instanceof Left) {
            String err = (String) ((Left) q).value();
            HttpEntity entity = HttpEntity$.MODULE$.apply(err);
            ResponseStatus status = ResponseStatuses.MODULE$.errorStatus();
            KindSeq headers = HttpResponse$.MODULE$.apply$default$3();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = respond(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
        } else {
            throw new MatchError(q);
        }
        return response;
    }

    public HttpResponse renderEvent(HttpRequest req, String id) {
        HttpResponse response;
        Either idOrErr = parseId(id);

        if (idOrErr instanceof Right) {
            Uuid uuid = (Uuid) ((Right) idOrErr).value();
            // The trace's records are turned into a span vector by SpanVectors and serialised by
            // the EventSerializer built for this request.
            KindSeq spans = store.findTrace(uuid);
            RootSpan vector = SpanVectors.MODULE$.fromEvents(spans);
            String json = spanWriter(req).serialize(vector);
            // The cache headers are keyed to the last record's timestamp, or to the current time
            // when the trace has no records.
            long lastTimestamp = spans.isEmpty() ? System.currentTimeMillis() : ((NodeRecord) spans.last()).timestamp();
            KindSeq headers = CacheSettings.MODULE$.headersFor(lastTimestamp);
            HttpEntity entity = HttpEntity$.MODULE$.apply(json);
            ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = respond(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
        } else if (idOrErr instanceof Left) {
            String err = (String) ((Left) idOrErr).value();
            HttpEntity entity = HttpEntity$.MODULE$.apply(err);
            ResponseStatus status = ResponseStatuses.MODULE$.errorStatus();
            KindSeq headers = HttpResponse$.MODULE$.apply$default$3();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = respond(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
        } else {
            throw new MatchError(idOrErr);
        }
        return response;
    }

    public HttpResponse renderTrace(HttpRequest req, String id) {
        HttpResponse response;
        Either idOrErr = parseId(id);

        if (idOrErr instanceof Right) {
            Uuid uuid = (Uuid) ((Right) idOrErr).value();
            KindSeq spans = store.findTrace(uuid);
            // Unlike renderEvent, this route writes the raw record sequence without building
            // spans.
            String json = traceWriter(req).renderToString(spans);
            // The cache timestamp follows the same rule as in renderEvent: the last record's
            // timestamp, or now when there are none.
            long lastTimestamp = spans.isEmpty() ?
                System.currentTimeMillis() : ((NodeRecord) spans.last()).timestamp();
            KindSeq headers = CacheSettings.MODULE$.headersFor(lastTimestamp);
            HttpEntity entity = HttpEntity$.MODULE$.apply(json);
            ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = respond(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
        } else if (idOrErr instanceof Left) {
            String err = (String) ((Left) idOrErr).value();
            HttpEntity entity = HttpEntity$.MODULE$.apply(err);
            ResponseStatus status = ResponseStatuses.MODULE$.errorStatus();
            KindSeq headers = HttpResponse$.MODULE$.apply$default$3();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = respond(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
        } else {
            throw new MatchError(idOrErr);
        }
        return response;
    }

    public HttpResponse renderSpanTree(HttpRequest req, String id) {
        HttpResponse response;
        Either idOrErr = parseId(id);

        if (idOrErr instanceof Right) {
            Uuid uuid = (Uuid) ((Right) idOrErr).value();
            // Spans come from IndexedStats here, not from the TraceStore.
            Flow tree = reader.fetchSpan(uuid);
            String json = spanTreeWriter(req).toJson(tree);
            // When no span is found, the current time feeds the cache headers.
            long lastTimestamp = tree.isEmpty() ? System.currentTimeMillis() : ((Span) tree.get()).duration();
            KindSeq headers = CacheSettings.MODULE$.headersFor(lastTimestamp);
            HttpEntity entity = HttpEntity$.MODULE$.apply(json);
            ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = respond(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
        } else if (idOrErr instanceof Left) {
            String err = (String) ((Left) idOrErr).value();
            HttpEntity entity = HttpEntity$.MODULE$.apply(err);
            ResponseStatus status = ResponseStatuses.MODULE$.errorStatus();
            KindSeq headers = HttpResponse$.MODULE$.apply$default$3();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = respond(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
        } else {
            throw new MatchError(idOrErr);
        }
        return response;
    }

    /**
     * Wraps Uuid construction so that any RuntimeException it throws becomes a Left. If "abc"
     * fails to parse, for example, the Left holds "Invalid uuid [abc]".
     */
    public Either parseId(String id) {
        Either idOrErr;
        try {
            idOrErr = SeriesRegistry.MODULE$.right().apply(new Uuid(id));
        } catch (RuntimeException e) {
            idOrErr = SeriesRegistry.MODULE$.left().apply(new RegexGroups(Predef.MODULE$.wrapString("Invalid uuid [%s]")).format(Predef.MODULE$.wrapArray((Object) new Object[]{id})));
        }
        return idOrErr;
    }

    public HttpResponse renderSpans(HttpRequest req) {
        HttpResponse response;
        Either q = getParser().buildQuery(req.uri().d().toString());
        if (q instanceof Right) {
            TracePageQuery query = (TracePageQuery) ((Right) q).value();
            int offset = query.getOffset();
            int limit = query.getLimit();
            // IndexedStats receives the whole filter plus the offset and limit, whereas
            // renderEvents passes only the start and end.
            KindSeq results = reader.fetchIndexed(query.getFilter(), offset, limit);
            // The next offset follows the same full-page rule as in renderEvents.
            Flow nextOffset = results.size() == limit ? new KindWrapper(NumberBoxer.boxToInteger(limit + offset)) : EmptyFlow.MODULE$;
            String json = spansWriter(req).render(results, query.getFilter(), new Paging(offset, nextOffset, limit));
            HttpEntity entity = HttpEntity$.MODULE$.apply(json);
            // The cache headers are keyed to the filter's end time rather than to the results.
            KindSeq headers = CacheSettings.MODULE$.headersFor(query.getFilter().getEnd());
            ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = respond(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
        } else if (q instanceof Left) {
            String err = (String) ((Left) q).value();
            HttpEntity entity = HttpEntity$.MODULE$.apply(err);
            ResponseStatus status = ResponseStatuses.MODULE$.errorStatus();
            KindSeq headers = HttpResponse$.MODULE$.apply$default$3();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = respond(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
        } else {
            throw new MatchError(q);
        }
        return response;
    }

    /**
     * Each writer factory builds a fresh writer for the request from its link prefix, its
     * pretty-print flag and the actor system. Nothing is cached, so writers share no state between
     * requests.
     */
    public EventJsonWriter treeWriter(HttpRequest req) {
        return new EventJsonWriter(LinkSupport.MODULE$.linkPrefix(req), LinkSupport.MODULE$.prettyPrint(req), getContext().getSystem());
    }

    public EventsWriter eventWriter(HttpRequest req) {
        return new EventsWriter(LinkSupport.MODULE$.linkPrefix(req), LinkSupport.MODULE$.prettyPrint(req), getContext().getSystem());
    }

    public EventSerializer spanWriter(HttpRequest req) {
        return new EventSerializer(LinkSupport.MODULE$.linkPrefix(req), LinkSupport.MODULE$.prettyPrint(req), getContext().getSystem());
    }

    public TraceWriter2 traceWriter(HttpRequest req) {
        return new TraceWriter2(LinkSupport.MODULE$.linkPrefix(req), LinkSupport.MODULE$.prettyPrint(req), getContext().getSystem());
    }

    public SpanJsonWriter spanTreeWriter(HttpRequest req) {
        return new SpanJsonWriter(LinkSupport.MODULE$.linkPrefix(req), LinkSupport.MODULE$.prettyPrint(req), getContext().getSystem());
    }

    public SpanListWriter spansWriter(HttpRequest req) {
        return new SpanListWriter(LinkSupport.MODULE$.linkPrefix(req), LinkSupport.MODULE$.prettyPrint(req), getContext().getSystem());
    }
}
