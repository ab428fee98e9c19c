/*
 * Reads os.name once at class load and keeps whether it starts with "windows" after lower-casing;
 * a missing property counts as not Windows.
 */
package unnamed;

/**
 * Platform detection for the timer's tick loop.
 */
final class TimerPlatform {
  private static final boolean WINDOWS =
      System.getProperty("os.name", "").toLowerCase().startsWith("windows");

  private TimerPlatform() {
  }

  /**
   * True on Windows, whose sleep granularity is about 10 ms.
   */
  static boolean isWindows() {
    return WINDOWS;
  }
}
