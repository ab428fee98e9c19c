/*
 * Zero-field message singleton: the static block creates the one instance, its constructor stores
 * itself in MODULE$, and FlushMessageHandler refreshes unconditionally when it sees that exact
 * instance.
 */
package unnamed;

public class ForceFlushMessage implements Applicable, Productlike
{

  public static ForceFlushMessage MODULE$;

  static {
    new ForceFlushMessage();
  }

  @Override
  public String productPrefix() {
    return "ForceFlush";
  }

  @Override
  public int productArity() {
    return 0;
  }

  @Override
  public Object productElement(int x) {
    // Arity is zero, so every index is out of range and the exception message is the index.
    throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(x).toString());
  }

  @Override
  public ProductIterator productIterator() {
    return ProductRuntime.MODULE$.iterate(this);
  }

  @Override
  public boolean canEqual(Object x) {
    return x instanceof ForceFlushMessage;
  }

  @Override
  public int hashCode() {
    return 2104932089;
  }

  @Override
  public String toString() {
    return "ForceFlush";
  }

  public ForceFlushMessage()
  {
    // A later instance would replace MODULE$ and become the only one that matches.
    MODULE$ = this;
    ProductInitializer.init(this);
  }
}
