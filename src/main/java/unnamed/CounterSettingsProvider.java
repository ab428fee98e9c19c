/*
 * Zero-argument function that wraps the counters section of the AppConfig's analytics settings in
 * a new RouteContext on each call. The constructor rejects a null config.
 */
package unnamed;

public final class CounterSettingsProvider extends AbstractFunction0 implements Applicable {
private final AppConfig source;


  public final RouteContext counterSettings() {
    return new RouteContext(this.source.analytics().counters());
  }

  @Override
  public final Object apply() {
    return counterSettings();
  }

  public CounterSettingsProvider(AppConfig config) {
    super();
    if ((config == null)) {
      throw new NullPointerException();
    }
    source = config;
  }
}
