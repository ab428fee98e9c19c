/*
 * Function object that, when applied to a String, writes it into the shared JsonGenerator under
 * the "node" key and returns the Unit value.
 */
package unnamed;

public final class NodeSetter extends AbstractFunction1 implements Function0 {
  private final JsonGenerator store;

  public final void setNode(String node) {
    this.store.put("node", node);
  }

  @Override
  public final Object apply(Object p1) {
    setNode((String)p1);
    return BoxedUnit.UNIT;
  }

  public NodeSetter(RequestContext context, JsonGenerator store) {
    super();
    this.store = store;
  }
}
