package unnamed;

/**
 * Supplies a QueryRequestHandler over the keyed (span histogram) stats, building a new one
 * on every call.
 */
public final class SampleSettingsProvider extends AbstractFunction0 implements Applicable {
private final AppConfig source;


  public final QueryRequestHandler sampleSettings() {
    return new QueryRequestHandler(this.source.j().keyedDispatcher());
  }

  @Override
  public final Object apply() {
    return sampleSettings();
  }

  public SampleSettingsProvider(AppConfig config) {
    super();
    // A null config fails here, at construction, rather than on the first call.
    if ((config == null)) {
      throw new NullPointerException();
    }
    source = config;
  }
}
