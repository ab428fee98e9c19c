/*
 * Singleton exposing TimeUnit.MICROSECONDS as a shared constant.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Useful constants.
 */
public final class MicrosUnit {
public static MicrosUnit MODULE$;
private final TimeUnit timeUnit;

  static {
    new MicrosUnit();
  }

  public TimeUnit getTimeUnit() {
    return timeUnit;
  }

  private MicrosUnit() {
    MODULE$ = this;
    timeUnit = TimeUnit.MICROSECONDS;
  }



}
