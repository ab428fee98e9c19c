package unnamed;

/**
 * Supplies the analytics limits as a no-argument function, building a new LimitSettings on every
 * call.
 */
public final class LimitSettingsProvider extends AbstractFunction0 implements Applicable {
private final AppConfig source;


  public final LimitSettings limitSettings() {
    return new LimitSettings(this.source.analytics().limits());
  }

  @Override
  public final Object apply() {
    return limitSettings();
  }

  public LimitSettingsProvider(AppConfig config) {
    super();
    // A null config fails here, at construction, rather than on the first call.
    if ((config == null)) {
      throw new NullPointerException();
    }
    source = config;
  }
}
