/*
 * Single-field Product wrapper around an awZ value, with equality and hashing that follow that
 * value.
 */
package unnamed;

/**
 * Notifications
 */
public class Notifications implements Serializable, Product {

  public awZ getNotifications() {
    return notifications;
  }

  @Override
  public String productPrefix() {
    return "Notifications";
  }

  @Override
  public int productArity() {
    return 1;
  }

  @Override
  public Object productElement(int index) {
    switch (index) {
    case 0:
        return getNotifications();
    default:
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
    }
  }

  @Override
  public Iterator productIterator() {
    return ScalaRunTime$.MODULE$.typedProductIterator(this);
  }

  @Override
  public boolean canEqual(Object other) {
    return (other instanceof Notifications);
  }

  @Override
  public int hashCode() {
    // Uses the generic Product hash over the arity and elements rather than an explicit mix, so
    // the result follows the hash of the wrapped value.
    return ScalaRunTime$.MODULE$._hashCode(this);
  }

  @Override
  public String toString() {
    return ScalaRunTime$.MODULE$._toString(this);
  }

  @Override
  public boolean equals(Object other) {
    // Equal when both wrapped values are null, or when the wrapped value's equals accepts the
    // other one.
    return this == other ||
      ((other instanceof Notifications) &&
       (getNotifications() == null ? ((Notifications)other).getNotifications() == null : getNotifications().equals(((Notifications)other).getNotifications())) &&
       ((Notifications)other).canEqual(this));
  }

  /**
   * @param notifications_
   */
  public Notifications(awZ notifications_) {
    // The value is stored as given; if it is mutable, later changes to it change this object's
    // equality and hash.
    notifications = notifications_;
    Product$class.$init$(this);
  }

  /**
   * the notifications
   */
  private final awZ notifications;

}
