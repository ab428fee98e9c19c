/*
 * Zero-argument function that builds a new AppConfig from the current Settings config on each
 * call.
 */
package unnamed;

public final class LoggerFactory2 extends AbstractFunction0 implements Function0 {
  public final AppConfig create() {
    return new AppConfig(Settings.MODULE$.config());
  }

  @Override
  public final Object apply() {
    return create();
  }
}
