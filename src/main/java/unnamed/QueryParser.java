/*
 * Maps a string to a Flow by mapping the held source Flow through a TimeRangeParser built from
 * this parser and the string; the resolver field is public and TimeRangeParser receives this
 * parser.
 */
package unnamed;

public final class QueryParser extends AbstractFunction1 implements Function0 {
  private final Flow source;
  public final Address resolver;

  public final Flow evaluate(String s) {
    return source.map(new TimeRangeParser(this,s));
  }

  @Override
  public final Object apply(Object obj) {
    return evaluate((String)obj);
  }

  public QueryParser(QueryBuilder builder, Flow source, Address resolver) {
    super();
    this.source = source;
    this.resolver = resolver;
  }
}
