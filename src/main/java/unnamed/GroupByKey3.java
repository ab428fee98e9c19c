/*
 * Immutable key pairing a time range with a scope, with hashing and string form delegated to
 * ProductRuntime through the product accessors. Equality compares window and grouping null-safely
 * and also requires the very same owner instance, so keys built by two different collectors never
 * match even when their fields are equal. The collector uses these keys both to describe time
 * series and to look up stored values.
 */
package unnamed;

/**
 * Group-by key made of a time range and a scope.
 */
public class GroupByKey3 implements Function0, Productlike {
  private final TimeRange window;
  private final Scope grouping;
  /**
   * Part of equality, compared by reference, but not exposed through productElement.
   */
  public final MessageRateCollector owner;
  public TimeRange getWindow() {
    return this.window;
  }
  public Scope getGrouping() {
    return this.grouping;
  }
  @Override
  public String productPrefix() {
    return "GroupBy";
  }
  @Override
  public int productArity() {
    return 2;
  }
  /**
   * Index 0 yields the window and index 1 the grouping, matching productArity of 2; any other
   * index throws IndexOutOfBoundsException carrying the index as its message.
   */
  @Override
  public Object productElement(int index) {
    Object localObject;
    switch (index) {
      case 0: 
        localObject = getWindow();
        break;
      case 1: 
        localObject = getGrouping();
        break;
      default: 
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
    }
    return localObject;
  }
  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.iterator(this);
  }
  @Override
  public boolean canEqual(Object other) {
    return other instanceof GroupByKey3;
  }
  @Override
  public int hashCode() {
    return ProductRuntime.MODULE$.hash(this);
  }
  @Override
  public String toString() {
      return ProductRuntime.MODULE$.stringOf(this);
    }
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Owners are compared with ==, not equals.
    if (other instanceof GroupByKey3 && ((GroupByKey3) other).getOwner() == this.getOwner()) {
      GroupByKey3 that = (GroupByKey3) other;
      TimeRange ownWindow = getWindow();
      TimeRange otherWindow = that.getWindow();
      if (ownWindow == null ? otherWindow == null : ownWindow.equals(otherWindow)) {
        Scope ownGrouping = getGrouping();
        Scope otherGrouping = that.getGrouping();
        // Calling canEqual on the other key keeps equality symmetric if a subclass narrows what it
        // accepts.
        if ((ownGrouping == null ? otherGrouping == null : ownGrouping.equals(otherGrouping)) && that.canEqual(this)) {
          return true;
        }
      }
    }
    return false;
  }
  public MessageRateCollector getOwner() {
    return this.owner;
  }
  public GroupByKey3(MessageRateCollector owner, TimeRange window, Scope grouping) {
    this.window = window;
    this.grouping = grouping;
    // The fields are set before this check, but a null owner still throws before the key can be
    // used.
    if (owner == null) throw new NullPointerException();
    this.owner = owner;
    ProductSupport.init(this);
  }
}
