package unnamed;

/**
 * Resolves a request path and query string into a query message.
 */
public class QueryResolver2 implements RouteLookup, QueryBuilder {
  public Outcome resolve(String source) {
    return RouteLookupSupport.resolve(this, source);
  }

  public Outcome resolvePair(String source, String otherPart) {
    return RouteLookupSupport.resolvePair(this, source, otherPart);
  }

  @Override
  public Outcome lookupNode(String key) {
    return RouteLookupSupport.lookupNode(this, key);
  }

  @Override
  public Outcome lookupActorSystem(String value) {
    return RouteLookupSupport.lookupActorSystem(this, value);
  }

  @Override
  public Flow lookupDispatcher(String lowerCase) {
    return RouteLookupSupport.lookupDispatcher(this, lowerCase);
  }

  @Override
  public Flow lookupTag(String value) {
    return RouteLookupSupport.lookupTag(this, value);
  }

  @Override
  public Outcome lookupActorPath(String value) {
    return RouteLookupSupport.lookupActorPath(this, value);
  }

  @Override
  public Flow lookupPlayPattern(String value) {
    return RouteLookupSupport.lookupPlayPattern(this, value);
  }

  @Override
  public Flow lookupPlayController(String value) {
    return RouteLookupSupport.lookupPlayController(this, value);
  }

  public Outcome lookup(String source) {
    return QueryBuilder2.buildQuery(this, source);
  }

  @Override
  public Outcome resolveScope(Flow spanType, Flow scopeType, Address scope) {
    return QueryBuilder2.runQuery(this, spanType, scopeType, scope);
  }

  public Outcome resolveQuery(String uri, String query, AnalysisContext extensionContext) {
    Outcome result;
    // The query string is parsed first; a bad query string is reported even if the path is also
    // bad.
    Outcome outcome = this.lookup(query);
    if ((outcome instanceof Left)) {
      String err2 = (String)((Left)outcome).value();
      // Every failure message is looked up by name in the series registry to form the result.
      result = SeriesRegistry.MODULE$.names().lookup(err2);
    } else {
      if ((outcome instanceof Found)) {
        TimeRange filters = (TimeRange)((Found)outcome).value();
        // The path gives the span type.
        Outcome outcome2 = this.resolve(uri);
        if ((outcome2 instanceof Left)) {
          String err2 = (String)((Left)outcome2).value();
          result = SeriesRegistry.MODULE$.names().lookup(err2);
        } else {
          if ((outcome2 instanceof Found)) {
            String spanType = (String)((Found)outcome2).value();
            // Path and query together give the scope options.
            Outcome outcome3 = this.resolvePair(uri, query);
            if ((outcome3 instanceof Left)) {
              String err3 = (String)((Left)outcome3).value();
              result = SeriesRegistry.MODULE$.names().lookup(err3);
            } else {
              if ((outcome3 instanceof Found)) {
                SpanScope options = (SpanScope)((Found)outcome3).value();
                // The presentation needs both the options and the span type, so it is resolved
                // last.
                TimeSeries presentation = this.resolvePresentation(query, options, spanType, extensionContext);
                result = SeriesRegistry.MODULE$.queries().lookup(new QueryMessage(filters, options, spanType, presentation));
              } else {
                // A non-exhaustive outcome is a programming error, not a user error.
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

  public TimeSeries resolvePresentation(String query, SpanScope options, String spanType, AnalysisContext extensionContext) {
    Flow matched = BucketPatternHolder.MODULE$.getBucketPattern().matchOf(query);
    TimeSeries bpatterns;
    // The default buckets are used unless the pattern matches with exactly one captured group.
    if ((matched.isEmpty() || ((((MatchList)matched.get()) == null) || (((MatchList)matched.get()).compareLength(1) != 0)))) {
      // Falls back to the configured presentation buckets for this span type.
      bpatterns = StorageAnalyzer.MODULE$.bucketsFor(spanType, "presentation", extensionContext);
    } else {
      String bopt = (String)((MatchList)matched.get()).at(0);
      // Boundaries are given in microseconds and converted to seconds, e.g. 2000000 becomes 2.
      bpatterns = (TimeSeries)SeriesParser.MODULE$.parse(bopt).map(new MicrosToSeconds(this), SeriesDefaults.MODULE$.empty());
    }
    return bpatterns;
  }

  public QueryResolver2() {
    QueryBuilder2.register(this);
    RouteLookupSupport.register(this);
  }
}
