/*
 * Function that returns its argument unchanged; the constructor argument is not used.
 */
package unnamed;

public final class IdentityFunction extends AbstractFunction1 implements Function0 {
  @Override
  public final Object apply(Object v) {
    return v;
  }

  public IdentityFunction(EntryQuery query) {
  }
}
