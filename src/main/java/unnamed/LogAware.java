/*
 * Getter and setter for an Akka LoggingAdapter held by the implementer.
 */
package unnamed;

import akka.event.LoggingAdapter;

public interface LogAware {
  public abstract void setLog(final LoggingAdapter log);
  public abstract LoggingAdapter getLog();
}
