/*
 * Builds a registered QueryPlan from two request strings in the same steps as ActorQueryResolver.
 * The difference is that the plan carries the chunk range parsed from src instead of sort, offset
 * and limit. Scope lookups go to SpanResolver and source handling to QueryBuilder2, and both are
 * given this resolver.
 */
package unnamed;

public class QueryResolver implements ChunkLookup, RouteLookup, QueryBuilder {
  public Flow lookupChunkFilter(String s) {
    return ChunkParser.resolveChunks(this, s);
  }

  public Either resolveRef(String ns, String ein) { return SpanResolver.resolveSpanSpec(this, ns, ein); }

  @Override
  public Either lookupNode(String t) { return SpanResolver.resolveNode(this, t); }

  @Override
  public Either lookupActorSystem(String t) { return SpanResolver.resolveActorSystem(this, t); }

  @Override
  public Flow lookupDispatcher(String t) { return SpanResolver.resolveDispatcher(this, t); }

  @Override
  public Flow lookupTag(String t) { return SpanResolver.resolveTag(this, t); }

  @Override
  public Either lookupActorPath(String t) { return SpanResolver.resolveActorPath(this, t); }

  @Override
  public Flow lookupPlayPattern(String t) { return SpanResolver.resolvePlayPattern(this, t); }

  @Override
  public Flow lookupPlayController(String t) { return SpanResolver.resolvePlayController(this, t); }

  public Either resolveSource(String src) { return QueryBuilder2.register(this, src); }

  @Override
  public Either resolve(Flow startTime, Flow endTime, Address o) {
    return QueryBuilder2.runQuery(this, startTime, endTime, o);
  }

  /**
   * A Left from resolveSource goes straight to the lookup registry without resolving the scope,
   * and a Left from resolveRef does the same once the range is known. A QueryPlan is registered
   * only when both succeed. An absent chunk range still produces a plan, with an empty ordering.
   */
  public Either buildQuery(String ein, String src) {
    Either viewRef = resolveSource(src);
    Either cond = null;
    Either plan;
    if (viewRef instanceof Left) {
      String message = (String) ((Left) viewRef).value();

      plan = SeriesRegistry.MODULE$.lookupRegistry().lookup(message);
    } else if (viewRef instanceof Right) {
      TimeRange view = (TimeRange) ((Right) viewRef).value();

      Either scopeRef = this.resolveRef(ein, src);
      if (scopeRef instanceof Left) {
        String message = (String) ((Left) scopeRef).value();

        cond = SeriesRegistry.MODULE$.lookupRegistry().lookup(message);
      } else if (scopeRef instanceof Right) {
        Scope options = (Scope) ((Right) scopeRef).value();

        Flow ordering = lookupChunkFilter(src);

        cond = SeriesRegistry.MODULE$.queryRegistry().register(new QueryPlan(view, options, ordering));
      } else {
        throw new MatchError(scopeRef);
      }
      plan = cond;

    } else {
      throw new MatchError(viewRef);
    }
    return plan;
  }

  /**
   * No paging helper is bound here, unlike in ActorQueryResolver.
   */
  public QueryResolver() {
    QueryBuilder2.init(this);
    SpanResolver.init(this);
    ChunkParser.init(this);
  }
}
