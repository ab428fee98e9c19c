/*
 * Holds a length of time as one count of nanoseconds, converted once from the given TimeUnit, so
 * spans given in different units are equal and hash alike when their totals match.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A length of time.
 */
public final class WindowSpan {
  private final long nanos;

  public WindowSpan(long length, TimeUnit unit) {
    // TimeUnit.toNanos saturates rather than overflowing, so a length too large for a long in
    // nanoseconds, such as Long.MAX_VALUE days, is stored as Long.MAX_VALUE.
    this.nanos = unit.toNanos(length);
  }

  /**
   * The length in nanoseconds.
   */
  public long length() {
    return nanos;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof WindowSpan && ((WindowSpan) other).nanos == nanos;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(nanos);
  }

  @Override
  public String toString() {
    return nanos + " nanoseconds";
  }
}
