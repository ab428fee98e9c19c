/*
 * Message handler for a metrics query actor: applyOrElse sends the three flush singletons to the
 * actor's refresh and FilterEvents to subscribe, passes anything else to the fallback, and
 * isDefinedAt reports the same four cases.
 */
package unnamed;

public final class FlushMessageHandler extends PartialFunctionBase implements Applicable
{

  private final MetricsQueryActor actor;

  /**
   * Flush refreshes only when a refresh is due, and ForceFlush always refreshes. ForceFlushAndExit
   * refreshes first, then stops the actor. Any message not listed goes to b.
   */
  @Override
  public final Object applyOrElse(Object v1, Transform b)
  {
    Object localObject;
    // The singleton classes don't override equals, so each test is identity against the MODULE$
    // instance.
    if (FlushMessage.MODULE$.equals(v1)) {
      actor.refresh(actor.isRefreshDue());
      localObject = UnitValue.UNIT;
    }
    else if (ForceFlushMessage.MODULE$.equals(v1)) {
      actor.refresh(true);
      localObject = UnitValue.UNIT;
    }
    else if (ForceFlushAndExitMessage.MODULE$.equals(v1)) {
      actor.refresh(true);
      actor.getContext().stop(actor.getSelf());
      localObject = UnitValue.UNIT;
    }
    else if ((v1 instanceof FilterEvents)) {
      KindSeq z = ((FilterEvents) v1).getEvents();
      actor.subscribe(z);
      localObject = UnitValue.UNIT;
    } else {
      localObject = b.apply(v1);
    }
    return localObject;
  }

  /**
   * Must list the same cases as applyOrElse; a case added only there would be reported as
   * undefined.
   */
  @Override
  public final boolean isDefinedAt(Object v1) {
    boolean bool;
    if (FlushMessage.MODULE$.equals(v1)) {
      bool = true;
    }
    else if (ForceFlushMessage.MODULE$.equals(v1)) {
      bool = true;
    }
    else if (ForceFlushAndExitMessage.MODULE$.equals(v1)) {
      bool = true;
    }
    else if ((v1 instanceof FilterEvents)) {
      bool = true;
    }
    else {
      bool = false;
    }
    return bool;
  }

  public FlushMessageHandler(MetricsQueryActor actor) {
    super();
    if (actor == null) {
      throw new NullPointerException();
    }
    this.actor = actor;
  }
}
