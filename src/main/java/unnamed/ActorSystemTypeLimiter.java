/*
 * Singleton marker value used as a type limiter, with one instance built by the static initializer
 * and published through `MODULE$`. It has no fields and no product elements. Because `equals` is
 * not overridden, equality is by identity, while the name and a fixed constant supply the string
 * form and the hash.
 */
package unnamed;

final public class ActorSystemTypeLimiter implements TypeLimiter, Function0, Productlike {
  public static ActorSystemTypeLimiter MODULE$;

  static {
    new ActorSystemTypeLimiter();
  }

  @Override
  public String productPrefix() {
    return "ActorSystemTypeLimiter";
  }

  @Override
  public int productArity() {
    return 0;
  }

  @Override
  public Object productElement(int index) {
    switch (index) {
      default:
        // Arity is zero, so any index, including 0, throws here.
        throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
    }
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }

  @Override
  public boolean canEqual(Object that) {
    return (that instanceof ActorSystemTypeLimiter);
  }

  @Override
  public int hashCode() {
    return 653379082;
  }

  @Override
  public String toString() {
    return "ActorSystemTypeLimiter";
  }

  private ActorSystemTypeLimiter() {
    MODULE$ = this;
    ProductSupport.init(this);
  }
}
