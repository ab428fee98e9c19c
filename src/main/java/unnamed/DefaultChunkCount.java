package unnamed;

/**
 * Default for the offset that always yields 1. The resolver argument is ignored.
 */
public final class DefaultChunkCount extends AbstractFunction0 implements Applicable {
  public final int value() {
    return apply$mcI$sp();
  }
  @Override
  public int apply$mcI$sp() {
    return 1;
  }
  @Override
  public final Object apply() {
    return Boxer.box(this.value());
  }

  public DefaultChunkCount(ActorQueryResolver resolver) {
  }
}
