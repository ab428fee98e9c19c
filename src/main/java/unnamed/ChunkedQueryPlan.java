/*
 * Value object for one paged actor query, built by ActorQueryResolver and read by QueryHttpActor.
 * Its five fields feed all the product methods, so productArity, productElement, hashCode and
 * equals have to change together if a field is added.
 */
package unnamed;

/**
 * Immutable actor query: source, scope, sort strategy, and the offset (from 1) and limit. Its
 * prefix "Query" matches QueryPlan's, so toString text alone does not tell the two apart.
 */
public class ChunkedQueryPlan implements Applicable, Productlike {
  private final TimeRange target;
  public TimeRange getTarget() { return target; }

  private final Scope criteria;
  public Scope getCriteria() { return criteria; }

  private final SortOrder strategy;
  public SortOrder getStrategy() { return strategy; }

  private final int offset;
  public int getOffset() { return offset; }

  private final int limit;
  public int getLimit() { return limit; }

  @Override
  public String productPrefix() {
    return "Query";
  }

  @Override
  public int productArity() {
    return 5;
  }

  /**
   * Index order is target, criteria, strategy, offset, limit. The two ints are boxed, and any
   * other index throws IndexOutOfBoundsException with that index as its message.
   */
  @Override
  public Object productElement(int i) {
    Object o;

    switch (i) {
      case 0: o = getTarget(); break;
      case 1: o = getCriteria(); break;
      case 2: o = getStrategy(); break;
      case 3: o = Boxer.box(getOffset()); break;
      case 4: o = Boxer.box(getLimit()); break;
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
    return o instanceof ChunkedQueryPlan;
  }

  /**
   * Mixes a fixed seed with the hashes of target, criteria and strategy, then the raw offset and
   * limit, and finishes with the arity 5, so equal plans always hash equally.
   */
  @Override
  public int hashCode() {
    return HashCodes.finish(HashCodes.mix(
      HashCodes.mix(
        HashCodes.mix(
          HashCodes.mix(
            HashCodes.mix(
              -889275714, HashCodes.hash(this.getTarget())),
                HashCodes.hash(this.getCriteria())),
                  HashCodes.hash(this.getStrategy())),
                  getOffset()),
                  getLimit()),
                  5);
  }

  @Override
  public String toString() {
    return ProductRuntime.MODULE$.toString(this);
  }

  /**
   * Fields are compared null-safely in the same order as the hash, and the other object's canEqual
   * must also accept this one.
   */
  @Override
  public boolean equals(Object o) {
    if (this != o) {
      return o instanceof ChunkedQueryPlan && ((this.getTarget() == null ? ((ChunkedQueryPlan)o).getTarget() == null : this.getTarget().equals(((ChunkedQueryPlan)o).getTarget())) && (this.getCriteria() == null ? ((ChunkedQueryPlan)o).getCriteria() == null : this.getCriteria().equals(((ChunkedQueryPlan)o).getCriteria())) && (this.getStrategy() == null ? ((ChunkedQueryPlan)o).getStrategy() == null : this.getStrategy().equals(((ChunkedQueryPlan)o).getStrategy())) && this.getOffset() == ((ChunkedQueryPlan)o).getOffset() && this.getLimit() == ((ChunkedQueryPlan)o).getLimit() && ((ChunkedQueryPlan)o).canEqual(this));
    } else {
      return true;
    }
  }

  /**
   * ProductInit.init runs last, after all five fields are set.
   */
  public ChunkedQueryPlan(TimeRange target, Scope criteria, SortOrder strategy, int offset, int limit) {
    this.target = target;
    this.criteria = criteria;
    this.strategy = strategy;
    this.offset = offset;
    this.limit = limit;
    ProductInit.init(this);
  }
}
