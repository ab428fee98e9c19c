/*
 * Immutable value pairing a long timestamp with a Uuid payload, exposed through the Scala Product
 * interface so generic code can read its two fields by position. Equality, hashing and toString
 * are all built from those same two fields, so two Acks with equal timestamp and payload are
 * interchangeable.
 */
package unnamed;

public class Ack implements Serializable, Product {

  public long getTimestamp() {
    return timestamp;
  }

  public Uuid getPayload() {
    return payload;
  }

  @Override
  public String productPrefix() {
    return "Ack";
  }

  @Override
  public int productArity() {
    return 2;
  }

  @Override
  public Object productElement(int index) {
    // Index 0 yields the timestamp boxed as a Long and 1 the payload; any other index, such as 2
    // or -1, throws with the index as the message.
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
    return (other instanceof Ack);
  }

  @Override
  public int hashCode() {
    return Statics.finalizeHash(Statics.mix(Statics.mix(-889275714, Statics.longHash(getTimestamp())), Statics.anyHash(getPayload())), 2);
  }

  @Override
  public String toString() {
    return ScalaRunTime$.MODULE$._toString(this);
  }

  @Override
  public boolean equals(Object other) {
    // A null payload matches only another null, and the closing canEqual on the other side keeps
    // the check symmetric when a subclass is involved.
    return this == other ||
      ((other instanceof Ack) &&
       (getTimestamp() == ((Ack)other).getTimestamp()) &&
       (getPayload() == null ? ((Ack)other).getPayload() == null : getPayload().equals(((Ack)other).getPayload())) &&
       ((Ack)other).canEqual(this));
  }

  public Ack(long timestamp_,
             Uuid payload_) {
    timestamp = timestamp_;
    payload = payload_;
    Product$class.$init$(this);
  }

  private final long timestamp;
  private final Uuid payload;

}
