/*
 * Immutable value that pairs a long timestamp with a MessageRate. As a product of two elements it
 * can be iterated and printed generically through ProductRuntime. equals and hashCode use the same
 * two fields, so equal points always hash alike.
 */
package unnamed;

public class MessageRateTimeSeriesPoint implements TimeSeriesPoint, asE, Productlike
{
  private final long timestamp;
  private final MessageRate rate;
  
  @Override
  public long getTimestamp() { return timestamp; }
  
  public MessageRate getRate() { return rate; }

  @Override
  public String productPrefix()
  {
    return "MessageRateTimeSeriesPoint";
  }

  @Override
  public int productArity()
  {
    return 2;
  }

  @Override
  public Object productElement(int index)
  {
    Object element;
    // Index 0 is the boxed timestamp and index 1 is the rate, matching constructor order; any
    // other index, such as 2 or -1, throws with the index as the message.
    switch (index)
    {
      case 0:
        element = NumberBoxer.box(getTimestamp());
        break;
      case 1:
        element = getRate();
        break;
      default:
        throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
    }
    return element;
  }

  @Override
  public ProductIterator productIterator()
  {
    return ProductRuntime.MODULE$.productIterator(this);
  }

  @Override
  public boolean canEqual(Object other)
  {
    return other instanceof MessageRateTimeSeriesPoint;
  }

  @Override
  public int hashCode()
  {
    // Mixes the timestamp hash and then the rate hash into a fixed seed and finalizes with arity
    // 2; reordering the mixes changes every hash.
    return HashCodes.finalizeHash(HashCodes.mix(HashCodes.mix(-889275714, HashCodes.hash(getTimestamp())), HashCodes.hash(getRate())), 2);
  }

  @Override
  public String toString()
  {
    return ProductRuntime.MODULE$.productToString(this);
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other)
    {
      return true;
    }
    if (!(other instanceof MessageRateTimeSeriesPoint))
    {
      return false;
    }
    MessageRateTimeSeriesPoint that = (MessageRateTimeSeriesPoint) other;
    if (getTimestamp() != that.getTimestamp())
    {
      return false;
    }
    MessageRate ownRate = getRate();
    MessageRate otherRate = that.getRate();
    // A null rate equals only another null rate, and the final canEqual call lets a subclass that
    // overrides it refuse equality.
    return (ownRate == null ? otherRate == null : ownRate.equals(otherRate)) && that.canEqual(this);
  }
  
  public MessageRateTimeSeriesPoint(long timestamp, MessageRate rate) { this.timestamp = timestamp; this.rate = rate; ProductInit.init(this); }
}
