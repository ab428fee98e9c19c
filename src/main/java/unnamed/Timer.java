/*
 * Schedules a TimerTask to run after a WindowSpan delay and returns its Timeout handle.
 */
package unnamed;

public interface Timer {
  Timeout newTimeout(TimerTask timerTask, WindowSpan delay);
}
