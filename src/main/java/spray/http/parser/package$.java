/*
 * Singleton holding a single shared function that returns its argument unchanged. The static
 * initializer builds the only instance, and the constructor publishes it through MODULE$ before
 * creating the function.
 */
package spray.http.parser;

import unnamed.BaseFunction1;
import unnamed.Transform;

public final class package$ {
  public static package$ MODULE$;
  private final Transform _identityFunc;

  static {
     new package$();
  }

  private Transform _identityFunc() {
    return this._identityFunc;
  }

  /**
   * Returns the same function instance on every call.
   */
  public Transform identityFunc() {
    return _identityFunc();
  }

  private package$() {
    MODULE$ = this;
    this._identityFunc = new BaseFunction1() {
      public static final long serialVersionUID = 0L;

      @Override
      public final Object apply(Object x) {
        return x;
      }
    };
  }
}
