/*
 * Immutable snapshot of play metrics: a time range, sent and received totals, processing rates,
 * PlayStatsCounts, invocation rates and peak timings. merge combines two snapshots into a new one
 * and delegates the nested parts to their own merge or plus. ExtractMetrics and MergeMetrics wrap
 * getCounters and merge as function objects. Product members, equals and hashCode cover all eight
 * fields in constructor order.
 */
package unnamed;

public class PlayStatsMetrics implements asE, Productlike
{
  /**
   * merge combines both minTime and maxTime with Math.max, so neither value ever decreases through
   * merging.
   */
  private final long minTime;
  private final long maxTime;
  private final long sentCount;
  private final long receivedCount;
  private final PlayProcessingStats rates;
  private final PlayStatsCounts counts;
  private final InvocationRateMetrics spanStats;
  private final PeakInvocationRateMetrics timings;
  
  public long getMinTime() { return this.minTime; }
  
  public long getMaxTime() { return this.maxTime; }
  
  public long getSentCount() { return this.sentCount; }
  
  public long getReceivedCount() { return this.receivedCount; }
  
  public PlayProcessingStats getRates() { return this.rates; }
  
  public PlayStatsCounts getCounts() { return this.counts; }
  
  public InvocationRateMetrics getSpanStats() { return this.spanStats; }
  
  public PeakInvocationRateMetrics getTimings() { return this.timings; }
  
  /**
   * Returns a new instance. Min and max times keep the later of the two, sent and received counts add (3 + 5
   * = 8), and rates, counts and timings use their own merges. Because span stats come from other
   * alone, a.merge(b) and b.merge(a) can differ.
   */
  public PlayStatsMetrics merge(PlayStatsMetrics other)
  {
    // This side's rates, counts and timings must be non-null because merge or plus is called on
    // them, and other must be non-null too. Merging with a default instance, whose times are 0,
    // keeps the other side's times: max(0, 120) is 120.
    return new PlayStatsMetrics(
      Math.max(getMinTime(), other.getMinTime()),
      Math.max(getMaxTime(), other.getMaxTime()),
      getSentCount() + other.getSentCount(), 
      getReceivedCount() + other.getReceivedCount(), 
      getRates().merge(other.getRates()),
      getCounts().plus(other.getCounts()), 
      // the other side's span stats replace this side's
      other.getSpanStats(), 
      getTimings().merge(other.getTimings()));
  }

  @Override
  public String productPrefix()
  {
    return "PlayStatsMetrics";
  }

  @Override
  public int productArity()
  {
    return 8;
  }

  @Override
  public Object productElement(int index)
  {
    Object element;
    // The order is minTime, maxTime, sentCount, receivedCount, rates, counts, spanStats, timings.
    // The four longs are boxed, and any index outside 0 to 7 throws.
    switch (index)
    {
      case 0:
        element = NumberBoxer.box(getMinTime());
        break;
      case 1:
        element = NumberBoxer.box(getMaxTime());
        break;
      case 2:
        element = NumberBoxer.box(getSentCount());
        break;
      case 3:
        element = NumberBoxer.box(getReceivedCount());
        break;
      case 4:
        element = getRates();
        break;
      case 5:
        element = getCounts();
        break;
      case 6:
        element = getSpanStats();
        break;
      case 7:
        element = getTimings();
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
    return other instanceof PlayStatsMetrics;
  }

  @Override
  public int hashCode()
  {
    // Mixes all eight fields into a fixed seed in declared order and finalizes with arity 8, so
    // instances that are equal by equals get equal hashes.
    int hash = -889275714;
    hash = HashCodes.mix(hash, HashCodes.hash(getMinTime()));
    hash = HashCodes.mix(hash, HashCodes.hash(getMaxTime()));
    hash = HashCodes.mix(hash, HashCodes.hash(getSentCount()));
    hash = HashCodes.mix(hash, HashCodes.hash(getReceivedCount()));
    hash = HashCodes.mix(hash, HashCodes.hash(getRates()));
    hash = HashCodes.mix(hash, HashCodes.hash(getCounts()));
    hash = HashCodes.mix(hash, HashCodes.hash(getSpanStats()));
    hash = HashCodes.mix(hash, HashCodes.hash(getTimings()));
    return HashCodes.finalizeHash(hash, 8);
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
    if (!(other instanceof PlayStatsMetrics))
    {
      return false;
    }
    PlayStatsMetrics that = (PlayStatsMetrics) other;
    // The four long fields are compared first as a cheap early exit. The nested objects follow,
    // each treating two nulls as equal and a single null as a mismatch.
    if (getMinTime() != that.getMinTime() || getMaxTime() != that.getMaxTime()
        || getSentCount() != that.getSentCount() || getReceivedCount() != that.getReceivedCount())
    {
      return false;
    }
    PlayProcessingStats ownRates = getRates();
    PlayProcessingStats otherRates = that.getRates();
    if (!(ownRates == null ? otherRates == null : ownRates.equals(otherRates)))
    {
      return false;
    }
    PlayStatsCounts ownCounts = getCounts();
    PlayStatsCounts otherCounts = that.getCounts();
    if (!(ownCounts == null ? otherCounts == null : ownCounts.equals(otherCounts)))
    {
      return false;
    }
    InvocationRateMetrics ownSpanStats = getSpanStats();
    InvocationRateMetrics otherSpanStats = that.getSpanStats();
    if (!(ownSpanStats == null ? otherSpanStats == null : ownSpanStats.equals(otherSpanStats)))
    {
      return false;
    }
    PeakInvocationRateMetrics ownTimings = getTimings();
    PeakInvocationRateMetrics otherTimings = that.getTimings();
    // canEqual is asked of the other object last, so a subclass that overrides it can refuse
    // equality.
    return (ownTimings == null ? otherTimings == null : ownTimings.equals(otherTimings)) && that.canEqual(this);
  }
  
  /**
   * Stores the arguments as given, with no null or range checks; a minTime above maxTime is
   * accepted.
   */
  public PlayStatsMetrics(long minTime, long maxTime, long sentCount, long receivedCount, PlayProcessingStats rates, PlayStatsCounts counts, InvocationRateMetrics spanStats, PeakInvocationRateMetrics timings)
  {
    this.minTime = minTime;
    this.maxTime = maxTime;
    this.sentCount = sentCount;
    this.receivedCount = receivedCount;
    this.rates = rates;
    this.counts = counts;
    this.spanStats = spanStats;
    this.timings = timings;
    ProductInit.init(this);
  }
}
