/*
 * Work run once when its Timeout expires; it receives that Timeout.
 */
package unnamed;

public interface TimerTask {
  void run(Timeout timeout);
}
