/*
 * Immutable record keyed by a TimeRange. It carries send and receive Flow values, merged message
 * stats and a Uuid stored as spanStats. RecordStatsFactory, RecordStatsWithSendCounts and
 * RecordStatsWithCounts build these, and ExtractRecordKey and ExtractMessageStats read the key and
 * message stats back. Equality and hashing cover all five fields.
 */
package unnamed;

public class RecordStats implements asE, Productlike
{
  private final TimeRange key;
  private final Flow sendCounts;
  private final Flow receiveCounts;
  private final RecordStatsMetrics messageStats;
  private final Uuid spanStats;
  
  public TimeRange getKey() { return this.key; }
  
  public Flow getSendCounts() { return this.sendCounts; }
  
  public Flow getReceiveCounts() { return this.receiveCounts; }
  
  public RecordStatsMetrics getMessageStats() { return this.messageStats; }
  
  public Uuid getSpanStats() { return this.spanStats; }

  @Override
  public String productPrefix()
  {
    return "RecordStats";
  }

  @Override
  public int productArity()
  {
    return 5;
  }

  @Override
  public Object productElement(int index)
  {
    Object element;
    // Indices 0 to 4 follow constructor order: key, send counts, receive counts, message stats,
    // span stats. Any other index throws with the index as the message.
    switch (index)
    {
      case 0:
        element = getKey();
        break;
      case 1:
        element = getSendCounts();
        break;
      case 2:
        element = getReceiveCounts();
        break;
      case 3:
        element = getMessageStats();
        break;
      case 4:
        element = getSpanStats();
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
    return other instanceof RecordStats;
  }

  @Override
  public int hashCode()
  {
    // Delegated to ProductRuntime.productHash with this instance, rather than mixed field by field
    // here.
    return ProductRuntime.MODULE$.productHash(this);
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
    if (!(other instanceof RecordStats))
    {
      return false;
    }
    RecordStats that = (RecordStats) other;
    // Fields are compared in declared order, each null-aware, so two nulls match and a single null
    // does not; the first mismatch returns false.
    TimeRange ownKey = getKey();
    TimeRange otherKey = that.getKey();
    if (!(ownKey == null ? otherKey == null : ownKey.equals(otherKey)))
    {
      return false;
    }
    Flow ownSendCounts = getSendCounts();
    Flow otherSendCounts = that.getSendCounts();
    if (!(ownSendCounts == null ? otherSendCounts == null : ownSendCounts.equals(otherSendCounts)))
    {
      return false;
    }
    Flow ownReceiveCounts = getReceiveCounts();
    Flow otherReceiveCounts = that.getReceiveCounts();
    if (!(ownReceiveCounts == null ? otherReceiveCounts == null : ownReceiveCounts.equals(otherReceiveCounts)))
    {
      return false;
    }
    RecordStatsMetrics ownMessageStats = getMessageStats();
    RecordStatsMetrics otherMessageStats = that.getMessageStats();
    if (!(ownMessageStats == null ? otherMessageStats == null : ownMessageStats.equals(otherMessageStats)))
    {
      return false;
    }
    Uuid ownSpanStats = getSpanStats();
    Uuid otherSpanStats = that.getSpanStats();
    // canEqual is checked on the other object last, so a subclass that overrides it can refuse
    // equality.
    return (ownSpanStats == null ? otherSpanStats == null : ownSpanStats.equals(otherSpanStats)) && that.canEqual(this);
  }
  
  /**
   * No argument is checked; nulls are stored and later compare equal only to nulls.
   */
  public RecordStats(TimeRange key, Flow sendCounts, Flow receiveCounts, RecordStatsMetrics messageStats, Uuid spanStats) {
    this.key = key;
    this.sendCounts = sendCounts;
    this.receiveCounts = receiveCounts;
    this.messageStats = messageStats;
    this.spanStats = spanStats;
    ProductInit.init(this);
  }
}
