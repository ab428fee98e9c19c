/*
 * Zero-field message singleton: the static block creates the one instance, its constructor stores
 * itself in MODULE$, and FlushMessageHandler matches messages by identity against that instance.
 */
package unnamed;

public class ForceFlushAndExitMessage implements Applicable, Productlike
{

  public static ForceFlushAndExitMessage MODULE$;

  static {
    new ForceFlushAndExitMessage();
  }

  @Override
  public String productPrefix() {
    return "ForceFlushAndExit";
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
    return x instanceof ForceFlushAndExitMessage;
  }

  @Override
  public int hashCode() {
    return -511595940;
  }

  @Override
  public String toString() {
    return "ForceFlushAndExit";
  }

  public ForceFlushAndExitMessage()
  {
    // A later instance would replace MODULE$ and become the only one that matches.
    MODULE$ = this;
    ProductInitializer.init(this);
  }
}
