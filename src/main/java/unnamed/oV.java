package unnamed;

/**
 * Platform detection for the timer's tick loop.
 */
final class oV {
  private static final boolean WINDOWS =
      System.getProperty("os.name", "").toLowerCase().startsWith("windows");

  private oV() {
  }

  /**
   * True on Windows, whose sleep granularity is about 10 ms.
   */
  static boolean a() {
    return WINDOWS;
  }
}
