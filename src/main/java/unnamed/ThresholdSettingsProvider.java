package unnamed;

/**
 * Supplies the actor stats query handler, a QueryHttpActor, building a new one on every call.
 */
public final class ThresholdSettingsProvider extends AbstractFunction0 implements Applicable {
private final AppConfig source;


  public final QueryHttpActor thresholdSettings() {
    return new QueryHttpActor(this.source.j().metricsFactory());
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
