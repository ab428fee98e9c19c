/*
 * resolveQuery runs three lookups in order and stops at the first failure. First the query string
 * becomes a TimeRange, then the path becomes a span type name, then path and query together become
 * a Scope. An error string passes through the series registry's names lookup. On success, a
 * QueryMessage passes through its queries lookup. The bucket series comes from a bucketBoundaries
 * parameter when one is present, and otherwise from StorageAnalyzer's configured buckets for the
 * span type. The single-purpose lookups delegate to SpanResolver and QueryBuilder2.
 */
package unnamed;

/**
 * Resolves a request path and query string into a query message.
 */
public class QueryResolver2 implements RouteLookup, QueryBuilder {
  public Either resolve(String source) {
    return SpanResolver.resolveSpanType(this, source);
  }

  public Either resolvePair(String source, String otherPart) {
    return SpanResolver.resolveSpanSpec(this, source, otherPart);
  }

  @Override
  public Either lookupNode(String key) {
    return SpanResolver.resolveNode(this, key);
  }

  @Override
  public Either lookupActorSystem(String value) {
    return SpanResolver.resolveActorSystem(this, value);
  }

  @Override
  public Flow lookupDispatcher(String lowerCase) {
    return SpanResolver.resolveDispatcher(this, lowerCase);
  }

  @Override
  public Flow lookupTag(String value) {
    return SpanResolver.resolveTag(this, value);
  }

  @Override
  public Either lookupActorPath(String value) {
    return SpanResolver.resolveActorPath(this, value);
  }

  @Override
  public Flow lookupPlayPattern(String value) {
    return SpanResolver.resolvePlayPattern(this, value);
  }

  @Override
  public Flow lookupPlayController(String value) {
    return SpanResolver.resolvePlayController(this, value);
  }

  public Either lookup(String source) {
    return QueryBuilder2.buildQuery(this, source);
  }

  @Override
  public Either resolve(Flow spanType, Flow scopeType, Address scope) {
    return QueryBuilder2.runQuery(this, spanType, scopeType, scope);
  }

  public Either resolveQuery(String uri, String query, AnalysisContext extensionContext) {
    Either result;
    Either outcome = this.lookup(query);
    if ((outcome instanceof Left)) {
      String err2 = (String)((Left)outcome).value();
      // A failed time-range parse ends resolution here, so the path is never examined.
      result = SeriesRegistry.MODULE$.names().lookup(err2);
    } else {
      if ((outcome instanceof Right)) {
        TimeRange filters = (TimeRange)((Right)outcome).value();
        Either outcome2 = this.resolve(uri);
        if ((outcome2 instanceof Left)) {
          String err2 = (String)((Left)outcome2).value();
          // A path that names no span type ends resolution before the scope is looked up.
          result = SeriesRegistry.MODULE$.names().lookup(err2);
        } else {
          if ((outcome2 instanceof Right)) {
            String spanType = (String)((Right)outcome2).value();
            Either outcome3 = this.resolvePair(uri, query);
            if ((outcome3 instanceof Left)) {
              String err3 = (String)((Left)outcome3).value();
              result = SeriesRegistry.MODULE$.names().lookup(err3);
            } else {
              if ((outcome3 instanceof Right)) {
                Scope options = (Scope)((Right)outcome3).value();
                // The bucket series is resolved only after all three lookups have succeeded.
                TimeSeries presentation = this.resolvePresentation(query, options, spanType, extensionContext);
                result = SeriesRegistry.MODULE$.queries().lookup(new QueryMessage(filters, options, spanType, presentation));
              } else {
                throw new MatchError(outcome3);
              }
            }
          } else {
            throw new MatchError(outcome2);
          }
        }
      } else {
        throw new MatchError(outcome);
      }
    }
    return result;
  }

  public TimeSeries resolvePresentation(String query, Scope options, String spanType, AnalysisContext extensionContext) {
    Flow matched = BucketPatternHolder.MODULE$.getBucketPattern().matchOf(query);
    TimeSeries bpatterns;
    // Defaults are used when the pattern does not match or when the match does not hold exactly
    // one group. For example, a=1&bucketBoundaries=100,200&b=2 yields the group 100,200, while a
    // query without that parameter falls back to the defaults.
    if ((matched.isEmpty() || ((((KindSeq)matched.get()) == null) || (((KindSeq)matched.get()).compareLength(1) != 0)))) {
      // The defaults are read under the presentation key for this span type in the given context.
      bpatterns = StorageAnalyzer.MODULE$.bucketsFor(spanType, "presentation", extensionContext);
    } else {
      String bopt = (String)((KindSeq)matched.get()).apply(0);
      // Boundaries are given in microseconds and converted to nanoseconds, as the configured ones are.
      bpatterns = (TimeSeries)BoundaryParser.MODULE$.parse(bopt).map(new MicrosConverter(), SeriesBuilders.MODULE$.canBuildFrom());
    }
    return bpatterns;
  }

  public QueryResolver2() {
    // Both helpers are initialized with this instance in the constructor, before any lookup can
    // run.
    QueryBuilder2.register(this);
    SpanResolver.init(this);
  }
}
