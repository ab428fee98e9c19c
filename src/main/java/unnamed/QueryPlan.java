/*
 * Value object for an unpaged query: a time range, a scope and an optional ordering that
 * QueryResolver fills from the minChunks/maxChunks range. Equality compares the three fields
 * null-safely and then checks the other side's canEqual, while hashing and toString go to
 * ProductRuntime.
 */
package unnamed;

public class QueryPlan implements Applicable, Productlike {
  private final TimeRange target;

  public TimeRange getTarget() {
    return target;
  }

  private final Scope criteria;

  public Scope getCriteria() {
    return criteria;
  }

  /**
   * Holds the chunk range result, which is empty unless both bounds were found.
   */
  private final Flow ordering;

  public Flow getOrdering() {
    return ordering;
  }

  @Override
  public String productPrefix() {
    return "Query";
  }

  @Override
  public int productArity() {
    return 3;
  }

  /**
   * Index order is target, criteria, ordering; any other index throws IndexOutOfBoundsException
   * carrying that index.
   */
  @Override
  public Object productElement(int i) {
    Object o;

    switch (i) {
      case 0: o = getTarget(); break;
      case 1: o = getCriteria(); break;
      case 2: o = getOrdering(); break;
      default: throw new IndexOutOfBoundsException(Boxer.box(i).toString());
    }

    return o;
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }

  @Override
  public boolean canEqual(Object o) {
    return o instanceof QueryPlan;
  }

  @Override
  public int hashCode() {
    return ProductRuntime.MODULE$.hash(this);
  }

  @Override
  public String toString() {
    return ProductRuntime.MODULE$.toString(this);
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      return o instanceof QueryPlan && ((this.getTarget() == null ? ((QueryPlan)o).getTarget() == null : this.getTarget().equals(((QueryPlan)o).getTarget())) && (this.getCriteria() == null ? ((QueryPlan)o).getCriteria() == null : this.getCriteria().equals(((QueryPlan)o).getCriteria())) && (this.getOrdering() == null ? ((QueryPlan)o).getOrdering() == null : this.getOrdering().equals(((QueryPlan)o).getOrdering())) && ((QueryPlan)o).canEqual(this));
    } else {
      return true;
    }
  }

  /**
   * ProductInit.init runs after the three fields are set.
   */
  public QueryPlan(TimeRange target, Scope criteria, Flow ordering) {
    this.target = target;
    this.criteria = criteria;
    this.ordering = ordering;
    ProductInit.init(this);
  }
}
