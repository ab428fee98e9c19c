package unnamed;

/**
 * Supplies the analytics limits wrapped in a QueryHttpActor, building a new one on every call.
 */
public final class ThresholdSettingsProvider extends AbstractFunction0 implements Applicable {
private final AppConfig source;


  public final QueryHttpActor thresholdSettings() {
    return new QueryHttpActor(this.source.analytics().limits());
  }

  @Override
  public final Object apply() {
    return thresholdSettings();
  }

  public ThresholdSettingsProvider(AppConfig config) {
    super();
    // A null config fails here, at construction, rather than on the first call.
    if ((config == null)) {
      throw new NullPointerException();
    }
    source = config;
  }
}
