/*
 * Zero-argument function that builds a new BucketSettings from the buckets section of the
 * AppConfig's analytics settings on every call. The constructor rejects a null config.
 */
package unnamed;

public final class BucketSettingsProvider extends AbstractFunction0 implements Applicable {
private final AppConfig source;


  public final BucketSettings bucketSettings() {
    return new BucketSettings(this.source.analytics().buckets());
  }

  @Override
  public final Object apply() {
    return bucketSettings();
  }

  public BucketSettingsProvider(AppConfig config) {
    super();
    if ((config == null)) {
      throw new NullPointerException();
    }
    source = config;
  }
}
