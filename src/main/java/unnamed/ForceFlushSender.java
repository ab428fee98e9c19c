/*
 * Does the same as FlushSender: builds the collector, wraps the result in FilterEvents and tells
 * the actor's target, naming the actor as sender.
 */
package unnamed;

public final class ForceFlushSender extends FunctionBase implements Applicable
{

  private final MetricsQueryActor actor;

  @Override
  public final Object apply(Object v1) {
    sendForceFlush((ListBuilder) v1);
    return UnitValue.UNIT;
  }

  public final void sendForceFlush(ListBuilder fy) {
    Publisher.MODULE$.
      wrap(actor.target).
        tell(new FilterEvents(fy.build()), actor.getSelf());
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
