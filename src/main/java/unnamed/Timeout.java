/*
 * A handle on one scheduled task: it gives the timer and task, and allows cancelling.
 */
package unnamed;

public interface Timeout {
  Timer getTimer();
  TimerTask getTask();
  boolean isCancelled();
  void cancel();
}
