/*
 * Sends the collector's built contents, wrapped in FilterEvents, to the actor's target with the
 * actor as sender; FlushMessageHandler handles FilterEvents by calling subscribe with those
 * events.
 */
package unnamed;

public final class FlushSender extends FunctionBase implements Applicable
{

  private final MetricsQueryActor actor;

  @Override
  public final Object apply(Object v1) {
    sendFlush((ListBuilder) v1);
    return UnitValue.UNIT;
  }

  public final void sendFlush(ListBuilder fy) {
    Publisher.MODULE$.
      wrap(actor.target).
        tell(new FilterEvents(fy.build()), actor.getSelf());
  }

  public FlushSender(MetricsQueryActor actor) {
    super();
    if (actor == null) {
      throw new NullPointerException();
    }
    this.actor = actor;
  }
}
