/*
 * Value type pairing an error-stats flow with a stats flow, exposed as a two-element product whose
 * hash and string form come from the product runtime. equals compares the error stats first and
 * the stats second, treats null as equal only to null, and requires the other object's canEqual to
 * accept this one.
 */
package unnamed;

public class ErrorStatsScope implements Function0, Productlike {
  private final Flow errorStats;
  private final Flow stats;

  public Flow getErrorStats() {
    return errorStats;
  }

  public Flow getStats() {
    return stats;
  }

  @Override
  public String productPrefix() {
    return "ErrorStatsScope";
  }

  @Override
  public int productArity() {
    return 2;
  }

  @Override
  public Object productElement(int index) {
    // Index 0 is the error stats and 1 the stats; any other index, such as 2, throws with that
    // index as its message.
    switch (index) {
      case 0:
        return getErrorStats();
      case 1:
        return getStats();
    }

    throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof ErrorStatsScope;
  }

  @Override
  public int hashCode() {
    return ProductRuntime.MODULE$.productHash(this);
  }

  @Override
  public String toString() {
    return ProductRuntime.MODULE$.productToString(this);
  }

  @Override
  public boolean equals(Object other) {
    // The same instance is equal at once; otherwise the stats are compared only when the error
    // stats match.
    if (this != other) {
      if ((other instanceof ErrorStatsScope)) {
        ErrorStatsScope that = (ErrorStatsScope) other;

        Flow flow1 = getErrorStats();
        Flow flow2 = that.getErrorStats();

        boolean equal;
        if (flow1 == null ? flow2 == null : flow1.equals(flow2)) {
          flow1 = getStats();
          flow2 = that.getStats();
          // The canEqual call is made on the other object, so equality needs that object to accept
          // this one too.
          equal = (flow1 == null ? flow2 == null : flow1.equals(flow2)) && that.canEqual(this);
        } else {
          equal = false;
        }

        if (equal) {
          return true;
        }
      }
      return false;
    }

    return true;
  }

  public ErrorStatsScope(Flow errorStats, Flow stats)
  {

    this.errorStats = errorStats;
    this.stats = stats;

    ProductSupport.init(this);
  }
}
