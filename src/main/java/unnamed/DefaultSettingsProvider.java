/*
 * Supplier that returns the default settings flow each time it is applied.
 */
package unnamed;

public final class DefaultSettingsProvider extends AbstractFunction0 implements Function0 {
  public final Flow getSettings() {
    return Settings.MODULE$.getDefault();
  }

  @Override
  public final Object apply() {
    return getSettings();
  }
}
