/*
 * Turns a request's query string into a PagedQuery, or into a failure that carries the first error
 * message. Each lookup passes this object to a static helper, and the helpers call back through
 * the interfaces it implements. For example, resolveLimit reaches PagingParamResolver, which calls
 * resolveId here to parse the captured digits. The constructor binds every helper before any
 * lookup can run. resolveQuery chains buildQuery, lookupNode and lookupActorSystem, then adds the
 * optional chunks, from and limit values.
 */
package unnamed;

/**
 * Every lookup goes to a static helper that receives this instance.
 */
class PagedQueryResolver implements ChunkLookup, IdResolver, RouteLookup, QueryBuilder, ParamSource {
   public Flow resolveLimit(String parameter) {
      // The parameter is the full query string and only the digits after limit= are used. So
      // "a=1&limit=20" gives 20, and a query without limit= gives an empty Flow.
      return PagingParamResolver.resolveLimit(this, parameter);
   }

   @Override
   public Flow resolveId(String parameter) {
      // Parses the whole parameter as an int. "25" gives 25, while "abc" or "99999999999" (past
      // the int range) give an empty Flow instead of an error.
      return PagingParamResolver.parseIntOption(this, parameter);
   }

   public Flow extractFrom(String parameter) {
      return FromParamExtractor.extractFrom(this, parameter);
   }

   public Flow resolveChunks(String parameter) {
      return ChunkParser.resolveChunks(this, parameter);
   }

   @Override
   public Either lookupNode(String exec) {
      return SpanResolver.resolveNode(this, exec);
   }

   @Override
   public Either lookupActorSystem(String token) {
      return SpanResolver.resolveActorSystem(this, token);
   }

   @Override
   public Flow lookupDispatcher(String token) {
      return SpanResolver.resolveDispatcher(this, token);
   }

   @Override
   public Flow lookupTag(String token) {
      return SpanResolver.resolveTag(this, token);
   }

   @Override
   public Either lookupActorPath(String addr) {
      return SpanResolver.resolveActorPath(this, addr);
   }

   @Override
   public Flow lookupPlayPattern(String top) {
      return SpanResolver.resolvePlayPattern(this, top);
   }

   @Override
   public Flow lookupPlayController(String top) {
      return SpanResolver.resolvePlayController(this, top);
   }

   public Either buildQuery(String query) {
      return QueryBuilder2.buildQuery(this, query);
   }

   @Override
   public Either resolve(Flow from, Flow limit, Address chunks) {
      return QueryBuilder2.runQuery(this, from, limit, chunks);
   }

   // The first failing lookup's message becomes the result; otherwise all parts form a Query.
   public Either resolveQuery(String measure, String query) {
      // Steps run in order: time range, node, actor system. Each later step runs only if the
      // earlier one succeeded.
      Either builtQuery = this.buildQuery(query);
      Either result;
      if(builtQuery instanceof Left) {
         String error = (String)((Left)builtQuery).value();
         // A failed time range ends resolution here, so the node and actor system are never looked
         // up.
         result = SeriesRegistry.MODULE$.failure().apply(error);
      } else {
         // A result that is neither a success nor a failure throws MatchError.
         if(!(builtQuery instanceof Right)) {
            throw new MatchError(builtQuery);
         }

         TimeRange timeRange = (TimeRange)((Right)builtQuery).value();
         // The node and actor system lookups receive the whole query string, the same text
         // buildQuery read.
         Either nodeLookup = this.lookupNode(query);
         Either nodeResult;
         if(nodeLookup instanceof Left) {
            String error = (String)((Left)nodeLookup).value();
            nodeResult = SeriesRegistry.MODULE$.failure().apply(error);
         } else {
            if(!(nodeLookup instanceof Right)) {
               throw new MatchError(nodeLookup);
            }

            Flow node = (Flow)((Right)nodeLookup).value();
            Either systemLookup = this.lookupActorSystem(query);
            Either systemResult;
            if(systemLookup instanceof Left) {
               String error = (String)((Left)systemLookup).value();
               systemResult = SeriesRegistry.MODULE$.failure().apply(error);
            } else {
               if(!(systemLookup instanceof Right)) {
                  throw new MatchError(systemLookup);
               }

               Flow actorSystem = (Flow)((Right)systemLookup).value();
               // These three return plain optional values, not a success or failure, so they never
               // end the chain early.
               Flow chunks = this.resolveChunks(query);
               Flow from = this.extractFrom(query);
               Flow limit = this.resolveLimit(query);
               // Chunks, from and limit may each be empty, and the PagedQuery is still built.
               systemResult = SeriesRegistry.MODULE$.success().apply(new PagedQuery(timeRange, node, actorSystem, from, limit, chunks));
            }

            // The inner result, success or failure, is passed out unchanged through each level.
            nodeResult = systemResult;
         }

         result = nodeResult;
      }

      return result;
   }

   public PagedQueryResolver() {
      // Each helper is bound to this instance at construction, so the helpers are ready before any
      // lookup method can be called.
      QueryBuilder2.register(this);
      SpanResolver.init(this);
      ChunkParser.init(this);
      FromParamExtractor.init(this);
      PagingParamResolver.bindResolver(this);
   }
}
