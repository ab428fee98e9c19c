/*
 * Timestamp and Uuid payload pair with the same Product view, equality and hashing as Ack, but its
 * fields are not final and it also has a no-argument constructor.
 */
package unnamed;

public class Notification implements Serializable, Product {

  public long getTimestamp() {
    return timestamp;
  }

  public Uuid getPayload() {
    return payload;
  }

  @Override
  public String productPrefix() {
    return "Notification";
  }

  @Override
  public int productArity() {
    return 2;
  }

  @Override
  public Object productElement(int index) {
    switch (index) {
    case 0:
        return BoxesRunTime.boxToLong(getTimestamp());
    case 1:
        return getPayload();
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
    return (other instanceof Notification);
  }

  @Override
  public int hashCode() {
    // Uses the same formula as Ack, so an Ack and a Notification with equal fields hash alike, yet
    // they are never equal because each equals checks its own class.
    return Statics.finalizeHash(Statics.mix(Statics.mix(-889275714, Statics.longHash(getTimestamp())), Statics.anyHash(getPayload())), 2);
  }

  @Override
  public String toString() {
    return ScalaRunTime$.MODULE$._toString(this);
  }

  @Override
  public boolean equals(Object other) {
    // A null payload matches only another null, and the closing canEqual keeps the check symmetric
    // for subclasses.
    return this == other ||
      ((other instanceof Notification) &&
       (getTimestamp() == ((Notification)other).getTimestamp()) &&
       (getPayload() == null ? ((Notification)other).getPayload() == null : getPayload().equals(((Notification)other).getPayload())) &&
       ((Notification)other).canEqual(this));
  }

  /**
   * There are no setters, so the values a constructor assigns are the ones equals and hashCode
   * see.
   */
  private long timestamp;
  private Uuid payload;

  /**
   * Leaves timestamp at 0 and payload null, so any two instances built this way are equal and hash
   * alike.
   */
  public Notification() {
  }

  public Notification(long timestamp, Uuid payload) {
    this.timestamp = timestamp;
    this.payload = payload;
  }

}
