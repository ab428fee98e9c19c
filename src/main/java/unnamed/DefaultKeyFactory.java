package unnamed;

/**
 * Zero-argument function that yields the empty set from Codecs' set factory, typed as a
 * DispatcherRef.
 */
public final class DefaultKeyFactory extends BaseFunction0 implements Applicable {

  public final DispatcherRef defaultKey() {
    return Codecs.MODULE$.setFactory().empty();
  }

  @Override
  public final Object apply() {
    return defaultKey();
  }

  public DefaultKeyFactory(TraceAnalyzerActor owner) {
  }
}
