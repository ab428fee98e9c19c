/*
 * Predicate function that reports whether its NamedPair argument is non-null, returning the answer
 * boxed by NumberBoxer.
 */
package unnamed;

public final class PresenceCheck3 extends AbstractFunction1 implements Function0 {
  public final boolean isPresent(NamedPair pair) {
    return (pair != null);
  }

  @Override
  public final Object apply(Object p1) {
    return NumberBoxer.box(isPresent((NamedPair)p1));
  }

  public PresenceCheck3(RequestContext context) {
    super();
  }
}
