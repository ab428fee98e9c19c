package unnamed;

/**
 * Supplies the trace query handler over the trace store and its index, building a new one on
 * every call.
 */
public final class WindowSettingsProvider extends AbstractFunction0 implements Applicable {
private final AppConfig source;


  public final TraceHttpHandler windowSettings() {
    return new TraceHttpHandler(this.source.j().traceStore(), this.source.j().indexedStats());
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
