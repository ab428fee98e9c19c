/*
 * Declares what an actor subclass must supply: name, log, scheduler, dispatcher, settings, a stop
 * hook and child spawning. The constructor records the creation time in a private field.
 */
package unnamed;

import akka.event.LoggingAdapter;

public abstract class BaseActor {
  private final long startTime;

    public abstract String getName();

    public abstract LoggingAdapter getLog();

    public abstract Scheduler getScheduler();

    public abstract java.util.concurrent.ExecutorService getDispatcher();

    public abstract void onStop();

    public abstract Settings settings();

    public abstract ActorRef spawn(ActorProps props, String name);

  /**
   * startTime is recorded at construction, in epoch milliseconds.
   */
  public BaseActor() {
    startTime = System.currentTimeMillis();
  }
}
