/*
 * Zero-argument function that builds a new FilterSettings from the filters section of the
 * AppConfig's analytics settings on each call. The constructor rejects a null config.
 */
package unnamed;

public final class FilterSettingsProvider extends AbstractFunction0 implements Applicable {
private final AppConfig source;


  public final FilterSettings filterSettings() {
    return new FilterSettings(this.source.analytics().filters());
  }

  @Override
  public final Object apply() {
    return filterSettings();
  }

  public FilterSettingsProvider(AppConfig config) {
    super();
    if ((config == null)) {
      throw new NullPointerException();
    }
    source = config;
  }
}
