/*
 * A field-less singleton that is at once a TypeLimiter, a Function0 and a product of arity zero.
 * The static block creates the one instance. Its private constructor stores itself in MODULE$ and
 * then calls ProductSupport.init.
 */
package unnamed;

final public class NodeTypeLimiter implements TypeLimiter, Function0, Productlike {
  /**
   * Sole instance. The private constructor assigns it when the static initializer runs.
   */
  public static NodeTypeLimiter MODULE$;

  static {
    new NodeTypeLimiter();
  }

  @Override
  public String productPrefix() {
    return "NodeTypeLimiter";
  }

  @Override
  public int productArity() {
    return 0;
  }

  @Override
  public Object productElement(int index) {
    // Arity is 0, so the switch has only a default case and every index throws.
    switch (index) {
      default:
        throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
    }
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }

  @Override
  public boolean canEqual(Object that) {
    // Any NodeTypeLimiter passes, and with only one instance this amounts to an identity test.
    return (that instanceof NodeTypeLimiter);
  }

  @Override
  public int hashCode() {
    // The constant hash suits this type because only one instance exists and it has no fields.
    return 1463318932;
  }

  @Override
  public String toString() {
    return "NodeTypeLimiter";
  }

  private NodeTypeLimiter() {
    MODULE$ = this;
    // Runs after MODULE$ is set, so ProductSupport.init is called with the field already assigned.
    ProductSupport.init(this);
  }
}
