/*
 * For each time range, adds four GroupByNode keys covering every combination of the left and right
 * wrappers with the builder's default keys and aggregates.
 */
package unnamed;

public final class RemoteStatusGroupTwo extends UnaryFunction implements SerializableMarker {
  private final RemoteStatusStats2 owner;
  private final KindWrapper leftType;
  private final KindWrapper rightType;
  private final ListBuilder builder;

  /**
   * Example for range r: (r, defaults, defaults), (r, left, defaults), (r, defaults, right), (r,
   * left, right). The same two wrapper objects are reused for every range and every key.
   */
  public final ListBuilder buildGroupTwo(TimeRange fv) {
    this.builder.add(new GroupByNode(this.owner, fv, this.owner.getGroupByBuilder().defaultKeys(), this.owner.getGroupByBuilder().defaultAggregates()));
    this.builder.add(new GroupByNode(this.owner, fv, this.leftType, this.owner.getGroupByBuilder().defaultAggregates()));
    this.builder.add(new GroupByNode(this.owner, fv, this.owner.getGroupByBuilder().defaultKeys(), this.rightType));
    return this.builder.add(new GroupByNode(this.owner, fv, this.leftType, this.rightType));
  }

  @Override
  public final Object apply(Object v1) {
    return this.buildGroupTwo((TimeRange)v1);
  }

  /**
   * The wrappers and builder are stored before the owner check; a null owner throws
   * NullPointerException.
   */
  public RemoteStatusGroupTwo(RemoteStatusStats2 owner, KindWrapper leftType, KindWrapper rightType, ListBuilder builder) {
    this.leftType = leftType;
    this.rightType = rightType;
    this.builder = builder;
    if(owner == null) {
      throw new NullPointerException();
    } else {
      this.owner = owner;
    }
  }
}
