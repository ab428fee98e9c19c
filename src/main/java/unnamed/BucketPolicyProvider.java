package unnamed;

/**
 * Supplies the analytics bucket configuration wrapped in a PointQueryHandler, building a new one
 * on every call.
 */
public final class BucketPolicyProvider extends AbstractFunction0 implements Applicable {
private final AppConfig source;


  public final PointQueryHandler bucketPolicy() {
    return new PointQueryHandler(this.source.analytics().buckets());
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
