/*
 * A stateless singleton whose methods pass straight through to java.lang.Math.
 */
package unnamed;

/**
 * Arithmetic helpers on longs and doubles.
 */
public final class LongMath {
  public static final LongMath MODULE$ = new LongMath();

  private LongMath() {
  }

  public long abs(long value) {
    // Math.abs leaves Long.MIN_VALUE negative, because its positive counterpart does not fit in a
    // long.
    return Math.abs(value);
  }

  public double floor(double value) {
    return Math.floor(value);
  }

  public long max(long a, long b) {
    return Math.max(a, b);
  }

  public long min(long a, long b) {
    return Math.min(a, b);
  }
}
