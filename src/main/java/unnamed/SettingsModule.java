/*
 * ofSize returns the number unchanged, so ofSize(5) is 5.
 */
package unnamed;

/**
 * Starts building a WindowSpan from a number.
 */
public final class SettingsModule {
  public static final SettingsModule MODULE$ = new SettingsModule();

  private SettingsModule() {
  }

  public int ofSize(int length) {
    return length;
  }
}
