package unnamed;

/**
 * Every lookup goes to a static helper that receives this instance.
 */
class PagedQueryResolver implements ChunkLookup, IdResolver, RouteLookup, QueryBuilder, ParamSource {
   public arK resolveLimit(String parameter) {
      return PagingParamResolver.resolveLimit(this, parameter);
   }

   @Override
   public arK resolveId(String parameter) {
      return PagingParamResolver.parseIntOption(this, parameter);
   }

   public arK extractFrom(String parameter) {
      return FromParamExtractor.extractFrom(this, parameter);
   }

   public arK resolveChunks(String parameter) {
      return ChunkParser.resolveChunks(this, parameter);
   }

   @Override
   public aPd lookupNode(String exec) {
      return SpanResolver.resolveNode(this, exec);
   }

   @Override
   public aPd lookupActorSystem(String token) {
      return SpanResolver.resolveActorSystem(this, token);
   }

   @Override
   public arK lookupDispatcher(String token) {
      return SpanResolver.resolveDispatcher(this, token);
   }

   @Override
   public arK lookupTag(String token) {
      return SpanResolver.resolveTag(this, token);
   }

   @Override
   public aPd lookupActorPath(String addr) {
      return SpanResolver.resolveActorPath(this, addr);
   }

   @Override
   public arK lookupPlayPattern(String top) {
      return SpanResolver.resolvePlayPattern(this, top);
   }

   @Override
   public arK lookupPlayController(String top) {
      return SpanResolver.resolvePlayController(this, top);
   }

   public aPd buildQuery(String query) {
      return QueryBuilder2.buildQuery(this, query);
   }

   @Override
   public aPd resolve(arK from, arK limit, aqj chunks) {
      return QueryBuilder2.runQuery(this, from, limit, chunks);
   }

   // The first failing lookup's message becomes the result; otherwise all parts form a Query.
   public aPd resolveQuery(String measure, String query) {
      // Steps run in order: time range, node, actor system. Each later step runs only if the
      // earlier one succeeded.
      aPd builtQuery = this.buildQuery(query);
      aPd result;
      if(builtQuery instanceof aPh) {
         String error = (String)((aPh)builtQuery).a();
         result = aMR.MODULE$.d().a(error);
      } else {
         // A result that is neither a success nor a failure throws arH.
         if(!(builtQuery instanceof aPt)) {
            throw new arH(builtQuery);
         }

         TimeRange timeRange = (TimeRange)((aPt)builtQuery).a();
         aPd nodeLookup = this.lookupNode(query);
         aPd nodeResult;
         if(nodeLookup instanceof aPh) {
            String error = (String)((aPh)nodeLookup).a();
            nodeResult = aMR.MODULE$.d().a(error);
         } else {
            if(!(nodeLookup instanceof aPt)) {
               throw new arH(nodeLookup);
            }

            arK node = (arK)((aPt)nodeLookup).a();
            aPd systemLookup = this.lookupActorSystem(query);
            aPd systemResult;
            if(systemLookup instanceof aPh) {
               String error = (String)((aPh)systemLookup).a();
               systemResult = aMR.MODULE$.d().a(error);
            } else {
               if(!(systemLookup instanceof aPt)) {
                  throw new arH(systemLookup);
               }

               arK actorSystem = (arK)((aPt)systemLookup).a();
               // These three return plain optional values, not a success or failure, so they never
               // end the chain early.
               arK chunks = this.resolveChunks(query);
               arK from = this.extractFrom(query);
               arK limit = this.resolveLimit(query);
               systemResult = aMR.MODULE$.e().a(new PagedQuery(timeRange, node, actorSystem, from, limit, chunks));
            }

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
      FromParamExtractor.register(this);
      PagingParamResolver.bindResolver(this);
   }
}
