/*
 * Singleton, field-less product value whose only instance is created by the static initializer and
 * exposed through `MODULE$`. The constructor stores the instance there before running
 * `ProductSupport.init`. Its product has no elements, and since `equals` is inherited, only the
 * one instance equals itself.
 */
package unnamed;

final public class CheckActorSystemInfo implements Function0, Productlike {
  public static CheckActorSystemInfo MODULE$;

  static {
    new CheckActorSystemInfo();
  }

  @Override
  public String productPrefix() {
    return "CheckActorSystemInfo";
  }

  @Override
  public int productArity() {
    return 0;
  }

  @Override
  public Object productElement(int index) {
    switch (index) {
      default:
        // Zero arity means every index, including 0, throws.
        throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
    }
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.productIterator(this);
  }

  @Override
  public boolean canEqual(Object that) {
    return (that instanceof CheckActorSystemInfo);
  }

  @Override
  public int hashCode() {
    return -1314895542;
  }

  @Override
  public String toString() {
    return "CheckActorSystemInfo";
  }

  private CheckActorSystemInfo() {
    MODULE$ = this;
    ProductSupport.init(this);
  }
}
