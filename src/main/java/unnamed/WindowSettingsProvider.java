package unnamed;

/**
 * Supplies the window length and step from the analytics configuration, building a new object on
 * every call.
 */
public final class WindowSettingsProvider extends AbstractFunction0 implements Applicable {
private final AppConfig source;


  public final TraceHttpHandler windowSettings() {
    return new TraceHttpHandler(this.source.analytics().windowLength(), this.source.analytics().windowStep());
  }

  @Override
  public final Object apply() {
    return windowSettings();
  }

  public WindowSettingsProvider(AppConfig config) {
    super();
    // A null config fails here, at construction, rather than when the settings are first read.
    if ((config == null)) {
      throw new NullPointerException();
    }
    source = config;
  }
}
