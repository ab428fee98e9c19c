/*
 * build gives a WindowSpan of the stored count in TimeUnit.SECONDS; for example, 30 gives a
 * 30-second span.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Builds a WindowSpan of a number of seconds.
 */
public final class SettingsBuilder {
  private final long seconds;

  public SettingsBuilder(long seconds) {
    this.seconds = seconds;
  }

  public WindowSpan build() {
    return new WindowSpan(seconds, TimeUnit.SECONDS);
  }
}
