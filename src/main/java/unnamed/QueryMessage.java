/*
 * Immutable query value that holds a time range, a scope, a span type name and a bucket series.
 * QueryResolver2.resolveQuery builds it and QueryRequestHandler reads it. Hash code and toString
 * go through ProductRuntime over the four fields in constructor order, and toString uses the
 * prefix Query. equals compares each field null-safely, stopping at the first mismatch, and
 * finally requires the other side's canEqual.
 */
package unnamed;

public class QueryMessage implements Applicable, Productlike {
  /**
   * The time range; QueryRequestHandler uses its end to pick cache headers and also uses it to
   * look up stored data.
   */
  private final TimeRange filters;
  /**
   * The scope that the stored data lookup and the stats are narrowed to.
   */
  private final Scope options;
  private final String spanType;
  /**
   * The bucket boundaries, either parsed from the request or taken from defaults, that are merged
   * into the computed stats.
   */
  private final TimeSeries presentation;

  public TimeRange getFilters() {
    return this.filters;
  }

  public Scope getOptions() {
    return this.options;
  }

  public String getSpanType() {
    return this.spanType;
  }

  public TimeSeries getPresentation() {
    return this.presentation;
  }

  @Override
  public String productPrefix() {
    return "Query";
  }

  @Override
  public int productArity() {
    return 4;
  }

  @Override
  public Object productElement(int n) {
    Object o;
    // Indices 0 to 3 follow constructor order: time range, scope, span type, then bucket series.
    // Any other index throws with the index as the message.
    switch (n) {
      case 0:
        o = this.getFilters();
        break;
      case 1:
        o = this.getOptions();
        break;
      case 2:
        o = this.getSpanType();
        break;
      case 3:
        o = this.getPresentation();
        break;
      default:
        throw new IndexOutOfBoundsException(NumberBoxer.boxInt(n).toString());
    }
    return o;
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.iterate(this);
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof QueryMessage;
  }

  @Override
  public int hashCode() {
    return ProductRuntime.MODULE$.hash(this);
  }

  @Override
  public String toString() {
    return ProductRuntime.MODULE$.render(this);
  }

  @Override
  public boolean equals(Object other) {
    if (((this) == other)) {
      return true;
    }
    if ((other instanceof QueryMessage)) {
      QueryMessage query = (QueryMessage)other;
      TimeRange thisFilters = this.getFilters();
      TimeRange _filters = query.getFilters();
      if (((thisFilters == null) ? (_filters == null) : thisFilters.equals(_filters))) {
        Scope thisOptions = this.getOptions();
        Scope _options = query.getOptions();
        if (((thisOptions == null) ? (_options == null) : thisOptions.equals(_options))) {
          String thisSpanType = this.getSpanType();
          String _spanType = query.getSpanType();
          if (((thisSpanType == null) ? (_spanType == null) : thisSpanType.equals(_spanType))) {
            TimeSeries thisPresentation = this.getPresentation();
            TimeSeries _presentation = query.getPresentation();
            // The other side's canEqual is consulted only after all four fields have matched.
            if (((thisPresentation == null) ? (_presentation == null) : thisPresentation.equals(_presentation)) && query.canEqual(this)) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  public QueryMessage(TimeRange filters, Scope options, String spanType, TimeSeries presentation) {
    this.filters = filters;
    this.options = options;
    this.spanType = spanType;
    this.presentation = presentation;
    ProductSupport.init(this);
  }
}
