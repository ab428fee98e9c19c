/*
 * Zero-field message singleton: the static block creates the one instance, and its constructor
 * stores itself in MODULE$, which FlushMessageHandler compares incoming messages against.
 */
package unnamed;

public class FlushMessage implements Applicable, Productlike
{

  public static FlushMessage MODULE$;

  static {
    new FlushMessage();
  }

  @Override
  public String productPrefix() {
    return "Flush";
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
    return x instanceof FlushMessage;
  }

  @Override
  public int hashCode() {
    // Fixed hash, the same for every instance.
    return 67980004;
  }

  @Override
  public String toString() {
    return "Flush";
  }

  public FlushMessage()
  {
    // Each new instance replaces MODULE$, and since equals is not overridden, only the instance
    // currently in MODULE$ matches.
    MODULE$ = this;
    ProductInitializer.init(this);
  }
}
