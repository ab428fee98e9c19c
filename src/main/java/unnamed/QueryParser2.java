/*
 * Turns a request URI into a TracePageQuery. parseExpression yields either the time filter or an
 * error text, and parseOffset and parseLimit supply the paging values, which fall back to
 * defaults. The parsing itself is delegated to QueryBuilder2 and PagingParamResolver, and the
 * constructor registers this instance with both.
 */
package unnamed;

public class QueryParser2
    implements IdResolver, QueryBuilder {

  public Flow parseOffset(String uri) {
    return PagingParamResolver.resolveOffset(this, uri);
  }

  public Flow parseLimit(String uri) {
    return PagingParamResolver.resolveLimit(this, uri);
  }

  @Override
  public Flow resolveId(String expr) {
    return PagingParamResolver.parseIntOption(this, expr);
  }

  public Either parseExpression(String uri) {
    return QueryBuilder2.buildQuery(this, uri);
  }

  @Override
  public Either resolve(Flow params, Flow start, Address period) {
    return QueryBuilder2.runQuery(this, params, start, period);
  }

  public Either buildQuery(String uri) {
    Either query;

    Either expr = parseExpression(uri);
    if (expr instanceof Left) {
      String err = (String) ((Left) expr).value();
      // An expression error is passed on unchanged as the Left value, and no paging is parsed.
      query = SeriesRegistry.MODULE$.left().apply(err);
    } else if (expr instanceof Right) {
      TimeRange filter = (TimeRange) ((Right) expr).value();
      // Missing values default to offset 1 and limit windowSize. For example, with windowSize 100
      // a URI with neither parameter gives offset 1 and limit 100.
      int offset = NumberBoxer.unboxToInt(parseOffset(uri).getOrElse(new OneSupplier(this)));
      int limit = NumberBoxer.unboxToInt(parseLimit(uri).getOrElse(new WindowSupplier(this)));
      TracePageQuery result = new TracePageQuery(filter, offset, limit);

      query = SeriesRegistry.MODULE$.right().apply(result);
    } else {
      // Any other Either shape ends in a MatchError rather than an error value.
      throw new MatchError(expr);
    }

    return query;
  }

  public QueryParser2(int windowSize) {
    this.windowSize = windowSize;
    QueryBuilder2.register(this);
    PagingParamResolver.bindResolver(this);
  }

  public final int windowSize;
}
