/*
 * Callback for a row collection's foreach. Each ActorStats element is written by the renderer's
 * query writer into the one generator captured at construction, and apply returns the unit value.
 */
package unnamed;

public final class ActorWriter extends AbstractFunction1 implements Applicable {
  private final JsonRenderer renderer;
  private final JsonGenerator generator;

  public final void writeActor(ActorStats stats) {
    this.renderer.getQueryWriter().writeActorStats(stats, this.generator);
  }
  @Override
  public final Object apply(Object v1) {
    this.writeActor((ActorStats) v1);
    return UnitValue.UNIT;
  }

  public ActorWriter(JsonRenderer renderer, JsonGenerator generator) {
    if (renderer == null) {
      throw new NullPointerException();
    } else {
      this.renderer = renderer;
    }
    this.generator = generator;
  }
}
