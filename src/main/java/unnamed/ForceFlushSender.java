package unnamed;

/**
 * Publishes the collector's events as FilterEvents on the actor's event bus, with the actor's self
 * as sender. actor must not be null.
 */
public final class ForceFlushSender extends FunctionBase implements Applicable
{

  private final MetricsQueryActor actor;

  @Override
  public final Object apply(Object v1) {
    sendForceFlush((EventCollector) v1);
    return UnitValue.UNIT;
  }

  public final void sendForceFlush(EventCollector fy) {
    Publisher$.MODULE$.
      of(actor.eventBus).
        publish(new FilterEvents(fy.events()), actor.getSelf());
  }

  public ForceFlushSender(MetricsQueryActor actor)
  {
    super();
    if (actor == null) {
      throw new NullPointerException();
    }
    this.actor = actor;
  }
}
