package unnamed;

/**
 * Supplies the dispatcher query handler over the dispatcher stats, a new PointQueryHandler on each
 * call.
 */
public final class BucketPolicyProvider extends AbstractFunction0 implements Applicable {
private final AppConfig source;


  public final PointQueryHandler bucketPolicy() {
    return new PointQueryHandler(this.source.j().dispatcher());
  }

  @Override
  public final Object apply() {
    return bucketPolicy();
  }

  public BucketPolicyProvider(AppConfig config) {
    super();
    // A null config fails here, at construction, rather than on the first call.
    if ((config == null)) {
      throw new NullPointerException();
    }
    source = config;
  }
}
