package unnamed;

/**
 * Default for the limit that yields the resolver's defaultLimit when invoked. A null resolver is rejected
 * at construction.
 */
public final class MailboxSizeSupplier extends AbstractFunction0 implements Applicable {
  private final ActorQueryResolver resolver;

  public final int size() {
    return apply$mcI$sp();
  }
  @Override
  public int apply$mcI$sp() {
    return this.resolver.defaultLimit;
  }
  @Override
  public final Object apply() {
    return Boxer.box(this.size());
  }

  public MailboxSizeSupplier(ActorQueryResolver resolver) {
    if (resolver == null) {
      throw new NullPointerException();
    } else {
      this.resolver = resolver;
    }
  }
}
