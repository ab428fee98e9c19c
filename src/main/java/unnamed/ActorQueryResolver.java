/*
 * Turns two request strings into a registered ChunkedQueryPlan, or into the lookup registry's
 * answer for an error message. Most lookups go to static helpers that are handed this resolver,
 * and the constructor runs each helper's init once. buildQuery resolves the time range from src
 * first, then the scope, and only then reads limit, offset and sort order out of src. A failure at
 * either resolution step ends the build with that step's message.
 */
package unnamed;

/**
 * Builds ChunkedQueryPlans from request paths. defaultLimit is the limit when the query names none.
 */
public class ActorQueryResolver implements ChunkLookup, IdResolver, RouteLookup, QueryBuilder {
  /**
   * Offset and limit parsing is left to PagingParamResolver. When either result is empty,
   * buildQuery applies its own fallback through getOrElse.
   */
  public Flow lookupOffset(String s) { return PagingParamResolver.resolveOffset(this, s); }

  public Flow lookupLimit(String s) { return PagingParamResolver.resolveLimit(this, s); }

  @Override
  public Flow resolveId(String s) { return PagingParamResolver.parseIntOption(this, s); }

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
   * Returns whatever the registries return: the lookup registry's result for an error message, or
   * the query registry's result for the built plan. A Left from resolveSource skips scope
   * resolution entirely, and any value that is neither Left nor Right raises MatchError.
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

        // A missing limit falls back to defaultLimit, and a missing offset to 1. Example: with
        // defaultLimit 50 and neither parameter, offset is 1 and limit is 50.
        Object limitOrDefault = lookupLimit(src).getOrElse(new MailboxSizeSupplier(this));
        int limit = Boxer.unbox(limitOrDefault);

        Object offsetOrDefault = lookupOffset(src).getOrElse(new DefaultChunkCount(this));
        int offset = Boxer.unbox(offsetOrDefault);

        SortOrder sort = parseStrategy(src);

        cond = SeriesRegistry.MODULE$.queryRegistry().register(new ChunkedQueryPlan(view, options, sort, offset, limit));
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
   * Maps the single sortOn group found in src to a sort order singleton. No match, a null match, a
   * match without exactly one group, or an unlisted name all fall back to ProcessedMessagesSort.
   * Example: sortOn=maxMailboxSize gives MaxMailboxSizeSort, while sortOn=size gives
   * ProcessedMessagesSort.
   */
  private final SortOrder parseStrategy(String src) {
    String pattern = "deviation";
    String pattern2 = "maxTimeInMailbox";
    String pattern3 = "maxMailboxSize";
    String pattern4 = "actorPath";
    String pattern5 = "actorName";
    Flow matches = SortPattern.MODULE$.getSortPattern().a(src);
    SortOrder sort;
    if (matches.isEmpty() || matches.get() == null || ((KindSeq) matches.get()).lengthCompare(1) != 0) {
      sort = ProcessedMessagesSort.MODULE$;
    } else {
      String kind = (String) ((KindSeq) matches.get()).apply(0);
      SortOrder choice;
      if (pattern == null ? kind == null : pattern.equals(kind)) {
        choice = DeviationsSort.MODULE$;
      } else if (pattern2 == null ? kind == null : pattern2.equals(kind)) {
        choice = MaxTimeInMailboxSort.MODULE$;
      } else if (pattern3 == null ? kind == null : pattern3.equals(kind)) {
        choice = MaxMailboxSizeSort.MODULE$;
      } else if (pattern4 == null ? kind == null : pattern4.equals(kind)) {
        choice = ActorPathSort.MODULE$;
      } else if (pattern5 == null ? kind == null : pattern5.equals(kind)) {
        choice = ActorNameSort.MODULE$;
      } else {
        choice = ProcessedMessagesSort.MODULE$;
      }
      sort = choice;
    }
    return sort;
  }

  /**
   * Reaches buildQuery through MailboxSizeSupplier, which is passed to getOrElse as the fallback
   * for the limit.
   */
  public final int defaultLimit;

  /**
   * defaultLimit is assigned before the helper init calls, so it is already set when they receive
   * this. PagingParamResolver is bound here, and lookupOffset, lookupLimit and resolveId all pass
   * this resolver to it.
   */
  public ActorQueryResolver(int defaultLimit) {
    this.defaultLimit = defaultLimit;
    QueryBuilder2.init(this);
    SpanResolver.init(this);
    ChunkParser.init(this);
    PagingParamResolver.bindResolver(this);
  }
}
