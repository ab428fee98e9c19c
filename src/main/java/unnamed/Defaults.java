package unnamed;

/**
 * Starting values for RunningTotals; -1 marks min and max as unset.
 */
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

  public long unsetMin() {
    return -1L;
  }

  public long unsetMax() {
    return -1L;
  }

  private Defaults() {
    MODULE$ = this;
  }
}
