/*
 * Function that reads a TraceContext's depth, either boxed or as a plain int; TraceContext.query
 * uses it as the fallback limit when none is given.
 */
package unnamed;

public final class DepthGetter extends AbstractIntFunction0 implements Serializable {
  public final int depth() {
    return this.apply$mcI$sp();
  }

  @Override
  public int apply$mcI$sp() {
    return this.context.depth;
  }

  @Override
  public final Object apply() {
    return NumberBoxer.boxInt(this.depth());
  }

  private final TraceContext context;

  public DepthGetter(TraceContext context) {
    if (context == null) throw new NullPointerException(); else this.context = context;
  }
}
