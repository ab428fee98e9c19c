package unnamed;

import akka.event.LoggingAdapter;

public abstract class BaseActor {
  private final long startTime;

    public abstract String getName();

    public abstract LoggingAdapter getLog();

    public abstract Scheduler getScheduler();

    public abstract java.util.concurrent.ExecutorService getDispatcher();

    public abstract void onStop();

  /**
   * startTime is recorded at construction, in epoch milliseconds.
   */
  public BaseActor() {
    startTime = System.currentTimeMillis();
  }
}
