/*
 * Singleton with rate arithmetic and defaults. clampedSpan turns two timestamps into a positive
 * span, and rate scales a count over that span by 1000. RateMetric calls both to derive its
 * current rate and window length.
 */
package unnamed;

public final class RateMath {
  public static RateMath MODULE$;

  static {
    new RateMath();
  }

  private final WindowSpan settings;

  public final WindowSpan getSettings() {
    return settings;
  }

  public double rateOverWindow(long total, long start, long end) {
    long span = clampedSpan(start, end);
    return rate(total, span);
  }

  public double rate(long total, long span) {
    // The count is reduced by one so that a span between n samples covers n-1 intervals.
    long adjustedTotal = total - 1L;
    // Fewer than two counted samples, or a span under 10, give a rate of 0; e.g. total 11 over
    // span 2000 gives 10*1000/2000 = 5.0.
    if (adjustedTotal <= 0L || span < 10L) {
      return 0.0;
    } else {
      double rate = adjustedTotal * 1000.0 / span;
      return rate;
    }
  }

  /**
   * Order of start and end does not matter and the result is at least 1; start 50, end 20 gives
   * 30, and equal timestamps give 1.
   */
  public long clampedSpan(long start, long end) {
    long span = LongMath.MODULE$.abs(end - start);
    if (span < 1) return 1L;
    return span;
  }

  public double defaultRate() {
    return 0.0;
  }

  public long defaultTimestamp() {
    return 0L;
  }

  public WindowSpan defaultSettings() {
    return getSettings();
  }

  public int defaultCapacity() {
    return 10;
  }

  public boolean enabled() {
    return true;
  }

  private RateMath() {
    MODULE$ = this;

    // Settings are built once during class initialization and returned by getSettings and
    // defaultSettings.
    settings = new SettingsBuilder(SettingsModule.MODULE$.ofSize(10)).build();
  }
}
