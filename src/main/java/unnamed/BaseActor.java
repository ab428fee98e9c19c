package unnamed;

import akka.event.LoggingAdapter;

public abstract class BaseActor implements ActorLike {
  private final long startTime;

    public abstract String getName();

    public abstract RefHolder getRef();

    public abstract ActorComponent getComponent();

    public abstract LoggingAdapter getLog();

    public abstract ActorRef getSelf();

    public abstract ActorParent getParent();

    public abstract Scheduler getScheduler();

    public abstract Timers getTimers();

    public abstract void onStart();

    public abstract void onStop();

  @Override
  public ActorRef createChild(String prefix) {
    return ChildFactory.create(this, prefix);
  }

    public abstract Response createResponse(Request r);

  /**
   * startTime is recorded after child factory setup, in epoch milliseconds.
   */
  public BaseActor() {
    ChildFactory.init(this);
    startTime = System.currentTimeMillis();
  }
}
