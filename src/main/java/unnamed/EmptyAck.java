/*
 * Field-less acknowledgement singleton, created once in the static initializer and reached through
 * MODULE$.
 */
package unnamed;

public class EmptyAck implements Serializable, Product {

  @Override
  public String productPrefix() {
    return "EmptyAck";
  }

  @Override
  public int productArity() {
    return 0;
  }

  @Override
  public Object productElement(int index) {
    throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
  }

  @Override
  public Iterator productIterator() {
    return ScalaRunTime$.MODULE$.typedProductIterator(this);
  }

  @Override
  public boolean canEqual(Object other) {
    return (other instanceof EmptyAck);
  }

  @Override
  public int hashCode() {
    // Hash and name are constants, since there are no fields to derive them from; equals is
    // inherited and compares by identity.
    return 1265745948;
  }

  @Override
  public String toString() {
    return "EmptyAck";
  }

  public EmptyAck() {
    super();
    // Every construction overwrites MODULE$, so the most recently built instance becomes the
    // shared one.
    MODULE$ = this;
    Product$class.$init$(this);
  }

  public static EmptyAck MODULE$;

  static {
    new EmptyAck();
  }
}
