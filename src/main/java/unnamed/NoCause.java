/*
 * Singleton whose getCause returns null, which OpenState passes as the cause of
 * OpenCircuitException.
 */
package unnamed;

/**
 * NoCause
 */
public final class NoCause implements Serializable {

  public Throwable getCause() {
    return null;
  }

  private NoCause() {
    super();
    MODULE$ = this;
  }

  public static NoCause MODULE$;

  static {
    new NoCause();
  }
}
