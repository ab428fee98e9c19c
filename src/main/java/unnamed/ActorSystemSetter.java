/*
 * Function object that, when applied to a String, stores it in the shared JsonGenerator under the
 * "actorSystem" key and returns the Unit value.
 */
package unnamed;

public final class ActorSystemSetter extends AbstractFunction1 implements Function0 {
  private final JsonGenerator store;

  public final void setActorSystem(String actorSystem) {
    this.store.put("actorSystem", actorSystem);
  }

  @Override
  public final Object apply(Object p1) {
    setActorSystem((String)p1);
    return BoxedUnit.UNIT;
  }

  public ActorSystemSetter(RequestContext context, JsonGenerator store) {
    super();
    this.store = store;
  }
}
