/*
 * Serves metadata over HTTP from inside an actor. Each request is resolved into a query, the path
 * suffix picks which slice of metadata to build, and the result is rendered to JSON in the
 * response. Lifecycle, sender and supervision calls are forwarded to ActorCells, while receive and
 * completeWith go through HttpHandlerFactory. The three collaborators are built once in the
 * constructor from the actor system and reused by handle on every request. The query extension's
 * default scope and limit are looked up afresh on each call.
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

public class AnalyticsHandler implements HttpHandler {
   /**
    * Turns the request string into a Query2 or an error message, and is built from the query
    * extension's parameter settings.
    */
   private final ParamResolver metadataStore;
   /**
    * Renders a built bundle whole, or one named section of it, to a JSON string.
    */
   private final SnapshotJsonWriter renderer;
   /**
    * Builds each kind of metadata from the four stores passed to the constructor.
    */
   private final ModelBuilder queryService;
   private LoggingAdapter log;
   /**
    * Set through setContext; the constructor's field set-up reads the actor system from it.
    */
   private ActorContextRef context;
   private ActorRef self;

   @Override
   public PartialFunction receive() {
      return HttpHandlerFactory.asPartialFunction(this);

   }

   /**
    * Passes the response through the handler factory; every success branch below goes
    * through here before withStringEntity.
    */
   public ResponseRewriter completeWith(HttpResponse x) {
      return HttpHandlerFactory.wrapResponse(this, x);

   }

   @Override
   public LoggingAdapter getLog() {
      return this.log;
   }

   @Override
   public void setLog(LoggingAdapter log) {
      this.log = log;
   }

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

   @Override
   public final void setSelf(ActorRef self) {
      this.self = self;
   }

   @Override
   public final ActorRef getSender() {
      // The sender is read through ActorCells at the moment of the call rather than kept in a
      // field.
      return ActorCells.getSender(this);
   }

   @Override
   public SupervisorStrategy supervisorStrategy() {
      return ActorCells.supervisorStrategy(this);
   }

   /**
    * This hook and the other lifecycle hooks below forward unchanged to ActorCells, so overriding
    * one here changes only that hook.
    */
   @Override
   public void preStart() {
      ActorCells.preStart(this);
   }

   @Override
   public void postStop() {
      ActorCells.postStop(this);
   }

   @Override
   public void preRestart(Throwable error, Flow message) {
      ActorCells.preRestart(this, error, message);
   }

   @Override
   public void postRestart(Throwable e) {
      ActorCells.postRestart(this, e);
   }

   @Override
   public void unhandled(Object message) {
      ActorCells.unhandled(this, message);
   }

   public final ParamResolver getMetadataStore() {
      return this.metadataStore;
   }

   public final SnapshotJsonWriter getRenderer() {
      return this.renderer;
   }

   public final ModelBuilder getQueryService() {
      return this.queryService;
   }

   @Override
   public HttpResponse handle(HttpRequest request) {
      // Cast to StandardQueryExtension. If the extension registered for the system is of another
      // type, this throws ClassCastException before any response is built.
      StandardQueryExtension extender = (StandardQueryExtension)QueryExtension$.MODULE$.extensionFor(this.getContext().getSystem());

      // resolveAll returns an Either: Right holds the parsed Query2 and Left holds an error
      // message.
      Either resolved = this.getMetadataStore().resolveAll(request.uri().d().toString());

      HttpResponse result;

      if(resolved instanceof Right) {
         Query2 query = (Query2)((Right)resolved).getValue();
         String path = request.uri().c().toString();
         // Cache headers depend on the query's scope and are attached only to the success
         // responses below.
         KindSeq headers = CacheSettings.MODULE$.headersFor(query.getContext().getScope());

         // Suffixes are tested in this order and the first match wins, so if one suffix ends with
         // another, the earlier test takes the request. A path matching none of them falls to the
         // final branch.
         HttpResponse response;
         // the path suffix selects which part of the metadata is rendered
         if(path.endsWith(MetadataPaths.MODULE$.vegaSuffix())) {
            // Every bundle branch passes the same five arguments: the query's context and body,
            // the extension's default scope and limit, and the query's page size. The whole bundle
            // is then rendered.
            MetadataBundle bundle = this.getQueryService().buildVega(query.getContext(), query.getBody(), extender.getDefaultScope(), extender.getDefaultLimit(), query.getPageSize());
            HttpEntity entity = HttpEntity$.MODULE$.apply(this.getRenderer().toJsonString(bundle));
            // Status and protocol are HttpResponse's defaults; only the entity and the headers are
            // set here.
            ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = this.completeWith(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
         } else if(path.endsWith(MetadataPaths.MODULE$.gammaSuffix())) {
            MetadataBundle bundle = this.getQueryService().buildGamma(query.getContext(), query.getBody(), extender.getDefaultScope(), extender.getDefaultLimit(), query.getPageSize());
            HttpEntity entity = HttpEntity$.MODULE$.apply(this.getRenderer().toJsonString(bundle));
            ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = this.completeWith(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
         } else if(path.endsWith(MetadataPaths.MODULE$.valuationSuffix())) {
            MetadataBundle bundle = this.getQueryService().buildValuation(query.getContext(), query.getBody(), extender.getDefaultScope(), extender.getDefaultLimit(), query.getPageSize());
            HttpEntity entity = HttpEntity$.MODULE$.apply(this.getRenderer().toJsonString(bundle));
            ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = this.completeWith(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
         } else if(path.endsWith(MetadataPaths.MODULE$.deltaSuffix())) {
            MetadataBundle bundle = this.getQueryService().buildDelta(query.getContext(), query.getBody(), extender.getDefaultScope(), extender.getDefaultLimit(), query.getPageSize());
            HttpEntity entity = HttpEntity$.MODULE$.apply(this.getRenderer().toJsonString(bundle));
            ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = this.completeWith(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
         } else if(path.endsWith(MetadataPaths.MODULE$.pathsSuffix())) {
            // Builds the curve stats and maps each path through PathDecoder, which calls
            // SpanKindResolver.unprefixed. The results are rendered as the section named by the
            // paths suffix.
            DispatcherRef paths = (DispatcherRef)((DispatcherRef)this.getQueryService().buildCurve(query.getContext(), query.getBody(), extender.getDefaultScope(), extender.getDefaultLimit(), query.getPageSize()).getMetrics().getPaths())
                  .map(new PathDecoder(this), DispatcherRefFactory.MODULE$.builderFactory());
            HttpEntity entity = HttpEntity$.MODULE$.apply(this.getRenderer().sectionToJsonString(MetadataPaths.MODULE$.pathsSuffix(), paths));
            ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = this.completeWith(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
         } else if(path.endsWith(MetadataPaths.MODULE$.actorSystemsSuffix())) {
            // The actor systems, dispatchers and nodes branches all build the same curve stats.
            // They differ only in which part of the metrics they render and under which section
            // name.
            MetadataStats bundle = this.getQueryService().buildCurve(query.getContext(), query.getBody(), extender.getDefaultScope(), extender.getDefaultLimit(), query.getPageSize());
            HttpEntity entity = HttpEntity$.MODULE$.apply(this.getRenderer().sectionToJsonString(MetadataPaths.MODULE$.actorSystemsSuffix(), bundle.getMetrics().getActorSystems()));
            ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = this.completeWith(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
         } else if(path.endsWith(MetadataPaths.MODULE$.dispatchersSuffix())) {
            MetadataStats bundle = this.getQueryService().buildCurve(query.getContext(), query.getBody(), extender.getDefaultScope(), extender.getDefaultLimit(), query.getPageSize());
            HttpEntity entity = HttpEntity$.MODULE$.apply(this.getRenderer().sectionToJsonString(MetadataPaths.MODULE$.dispatchersSuffix(), bundle.getMetrics().getDispatchers()));
            ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = this.completeWith(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
         } else if(path.endsWith(MetadataPaths.MODULE$.nodesSuffix())) {
            MetadataStats bundle = this.getQueryService().buildCurve(query.getContext(), query.getBody(), extender.getDefaultScope(), extender.getDefaultLimit(), query.getPageSize());
            HttpEntity entity = HttpEntity$.MODULE$.apply(this.getRenderer().sectionToJsonString(MetadataPaths.MODULE$.nodesSuffix(), bundle.getMetrics().getNodes()));
            ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = this.completeWith(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
         } else {
            // Fallback for any other path: builds theta stats and renders them whole with
            // statsToJsonString.
            MetadataStats bundle = this.getQueryService().buildTheta(query.getContext(), query.getBody(), extender.getDefaultScope(), extender.getDefaultLimit(), query.getPageSize());
            HttpEntity entity = HttpEntity$.MODULE$.apply(this.getRenderer().statsToJsonString(bundle));
            ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
            HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();
            response = this.completeWith(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
         }
         result = response;
      } else {
         // An Either that is neither Right nor Left cannot be matched, so MatchError is thrown
         // instead of returning a response.
         if(!(resolved instanceof Left)) {
            throw new MatchError(resolved);
         }

         String message = (String)((Left)resolved).getMessage();
         // Errors carry errorStatus and the message as the body, with default headers, so the
         // success path's cache headers are not added.
         result = new HttpResponse(ResponseStatuses.MODULE$.errorStatus(), HttpEntity$.MODULE$.apply(message), HttpResponse$.MODULE$.apply$default$3(), HttpResponse$.MODULE$.apply$default$4());
      }

      return result;
   }

   public AnalyticsHandler(StatsAccessor accessor, SpanAccessor spansAccessor, SpanDispatcher spanDispatcher, MetricsFactory metricsFactory) {
      // These three initializers run before the fields are built because the field set-up reads
      // getContext().getSystem(). That set-up therefore depends on the context being available by
      // this point.
      ActorCells.initialize(this);
      LoggingSupport.initLogging(this);
      HttpHandlerFactory.initialize(this);
      // Repeats the extension lookup made in handle; here it only supplies parameter settings for
      // the resolver.
      this.metadataStore = new ParamResolver(((StandardQueryExtension)QueryExtension$.MODULE$.extensionFor(this.getContext().getSystem())).getParameterSettings());
      this.renderer = new SnapshotJsonWriter(this.getContext().getSystem());
      this.queryService = new ModelBuilder(this.getContext().getSystem(), accessor, spansAccessor, spanDispatcher, metricsFactory);
   }
}
