/*
 * Zero-argument function that yields an empty set from the Predef set factory, used by statsFor as
 * the fallback target when no actor info was resolved.
 */
package unnamed;

public final class DefaultTargetFunction extends AbstractFunction0 implements Function0 {
  public final DispatcherRef defaultTarget() {
    return Predef.MODULE$.setFactory().empty();
  }
  public DefaultTargetFunction(MessageRateCollector owner) {
  }
  @Override
public final Object apply() {
    return defaultTarget();
  }
}
