/*
 * Zero-argument function that builds a new CacheConfig from the cacheConfig section of the
 * AppConfig's analytics settings on each call. A null config is rejected at construction.
 */
package unnamed;

public final class CacheSettingsProvider extends AbstractFunction0 implements Applicable {
private final AppConfig source;


  public final CacheConfig settings() {
    return new CacheConfig(this.source.analytics().cacheConfig());
  }

  @Override
  public final Object apply() {
    return settings();
  }

  public CacheSettingsProvider(AppConfig config) {
    super();
    if ((config == null)) {
      throw new NullPointerException();
    }
    source = config;
  }
}
