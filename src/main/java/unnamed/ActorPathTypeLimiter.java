/*
 * Singleton marker value used as a type limiter, and `LicenseVerifier` registers itself under it.
 * The static initializer creates the only instance, and its constructor publishes that instance
 * through `MODULE$`. It has no fields, and `equals` is not overridden, so two references are equal
 * only when they are the same object.
 */
package unnamed;

final public class ActorPathTypeLimiter implements TypeLimiter, Function0, Productlike {
  public static ActorPathTypeLimiter MODULE$;

  static {
    new ActorPathTypeLimiter();
  }

  @Override
  public String productPrefix() {
    return "ActorPathTypeLimiter";
  }

  @Override
  public int productArity() {
    return 0;
  }

  @Override
  public Object productElement(int index) {
    switch (index) {
      default:
        // Arity is zero, so every index, including 0, reaches this branch and throws.
        throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
    }
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }

  @Override
  public boolean canEqual(Object that) {
    return (that instanceof ActorPathTypeLimiter);
  }

  @Override
  public int hashCode() {
    return 1310117140;
  }

  @Override
  public String toString() {
    return "ActorPathTypeLimiter";
  }

  private ActorPathTypeLimiter() {
    MODULE$ = this;
    ProductSupport.init(this);
  }
}
