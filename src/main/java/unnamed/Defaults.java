/*
 * Singleton holding default values: zero for count and total, -1 for unset minimum and maximum,
 * and a builder factory taken from CollectionsFactory. The static block builds the one instance,
 * whose constructor stores itself in MODULE$.
 */
package unnamed;

public final class Defaults {
  public static Defaults MODULE$;

  static {
    new Defaults();
  }

  public long initialCount() {
    return 0L;
  }

  public long initialTotal() {
    return 0L;
  }

  /**
   * -1 matches RunningTotals.updateMin, which treats any negative current minimum as unset.
   */
  public long unsetMin() {
    return -1L;
  }

  public long unsetMax() {
    return -1L;
  }

  /**
   * The builder factory that collection maps are given.
   */
  public Object getDefault() {
    return CollectionsFactory.MODULE$.builderFactory();
  }

  public Object builderFactory() {
    return CollectionsFactory.MODULE$.builderFactory();
  }

  private Defaults() {
    MODULE$ = this;
  }
}
