/*
 * Singleton, field-less product value created once by the static initializer and reachable through
 * `MODULE$`, which the constructor sets before `ProductSupport.init` runs. It carries no elements,
 * and its equality is identity because `equals` is inherited.
 */
package unnamed;

final public class CheckFullInfo implements Function0, Productlike {
  public static CheckFullInfo MODULE$;

  static {
    new CheckFullInfo();
  }

  @Override
  public String productPrefix() {
    return "CheckFullInfo";
  }

  @Override
  public int productArity() {
    return 0;
  }

  @Override
  public Object productElement(int index) {
    switch (index) {
      default:
        // Zero arity, so every index throws.
        throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
    }
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }

  @Override
  public boolean canEqual(Object that) {
    return (that instanceof CheckFullInfo);
  }

  @Override
  public int hashCode() {
    return 249367781;
  }

  @Override
  public String toString() {
    return "CheckFullInfo";
  }

  private CheckFullInfo() {
    MODULE$ = this;
    ProductSupport.init(this);
  }
}
