/*
 * Parses a query string into a TraceQuery. buildQuery supplies the time range or a failure reason,
 * and PagingParamResolver reads the offset and limit from the same string. The depth given at
 * construction is the limit used when the string has none.
 */
package unnamed;

public class TraceContext implements IdResolver, QueryBuilder {
  public Flow offset(String str) {
    return PagingParamResolver.resolveOffset(this, str);
  }

  public Flow limit(String str) {
    return PagingParamResolver.resolveLimit(this, str);
  }

  @Override
  public Flow resolveId(String str) {
    return PagingParamResolver.parseIntOption(this, str);
  }

  public Either buildQuery(String str) {
    return QueryBuilder2.buildQuery(this, str);
  }

  @Override
  public Either resolve(Flow t, Flow span, Address url) {
    return QueryBuilder2.runQuery(this, t, span, url);
  }

  public Either query(String str) {
    Either built = this.buildQuery(str);
    Either result;
    if (built instanceof Left) {
      String reason = (String)((Left)built).value();
      result = SeriesRegistry.MODULE$.invalid().of(reason);
    } else {
      if (!(built instanceof Right)) {
        throw new MatchError(built);
      }

      TimeRange range = (TimeRange)((Right)built).value();
      Flow offset = this.offset(str);
      // Without a limit, DepthGetter supplies depth, so a context built with 20 gives limit 20;
      // the limit fills TraceQuery's third field.
      int limit = NumberBoxer.unboxInt(this.limit(str).getOrElse(new DepthGetter(this)));
      result = SeriesRegistry.MODULE$.valid().of(new TraceQuery(range, offset, limit));
    }

    return result;
  }

  public final int depth;

  public TraceContext(int depth) {
    this.depth = depth;
    QueryBuilder2.register(this);
    PagingParamResolver.bindResolver(this);
  }
}
