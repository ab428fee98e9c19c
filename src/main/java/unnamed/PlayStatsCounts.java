/*
 * Immutable tally of play messages: sent, received, errors, retries, per-name counts, timeouts,
 * cancellations and drops. plus builds a new instance that adds each long field and rebuilds the
 * per-name counts by folding CountsByNameMerger over the keys of both sides. The product members
 * expose the eight fields in constructor order, and equals and hashCode cover all eight.
 */
package unnamed;

public class PlayStatsCounts implements asE, Productlike
{
  private final long messagesSent;
  private final long messagesReceived;
  private final long errors;
  private final long retries;
  private final aCT countsByName;
  private final long timeouts;
  private final long cancellations;
  private final long drops;
  
  public long getMessagesSent() { return this.messagesSent; }
  
  public long getMessagesReceived() { return this.messagesReceived; }
  
  public long getErrors() { return this.errors; }
  
  public long getRetries() { return this.retries; }

  public aCT getCountsByName() { return this.countsByName; }
  
  public long getTimeouts() { return this.timeouts; }
  
  public long getCancellations() { return this.cancellations; }
  
  public long getDrops() { return this.drops; }
  
  /**
   * Sum of the three failure kinds: for example, 2 timeouts, 1 cancellation and 4 drops give 7.
   * Errors and retries are left out, and long addition wraps on overflow.
   */
  public long getTotalFailures()
  {
    return getTimeouts() + getCancellations() + getDrops();
  }
  
  /**
   * Neither operand changes, and other must be non-null because its getters are called. Each long
   * field is summed, so 3 sent plus 5 sent gives 8. For the per-name counts, both sides' keys are
   * appended and folded from arX.MODULE$.b().empty(), and each key gets left plus right with 0 for
   * a missing side; a name with 2 on the left only gives 2.
   */
  public PlayStatsCounts plus(PlayStatsCounts other)
  {
    return new PlayStatsCounts(
      getMessagesSent() + other.getMessagesSent(),
      getMessagesReceived() + other.getMessagesReceived(),
      getErrors() + other.getErrors(), 
      getRetries() + other.getRetries(),
      (aCT) ((KindMap) getCountsByName()).keys().appendAll(((KindMap) other.getCountsByName()).keys()).foldLeft(
        arX.MODULE$.b().empty(), 
        new CountsByNameMerger(this, other)
      ), 
      getTimeouts() + other.getTimeouts(), 
      getCancellations() + other.getCancellations(), 
      getDrops() + other.getDrops());
  }

  @Override
  public String productPrefix()
  {
    return "PlayStatsCounts";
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
    // Indices 0 to 7 follow constructor order. The longs are boxed, index 4 returns the per-name
    // counts as they are, and any other index throws.
    switch (index)
    {
      case 0:
        element = NumberBoxer.box(getMessagesSent());
        break;
      case 1:
        element = NumberBoxer.box(getMessagesReceived());
        break;
      case 2:
        element = NumberBoxer.box(getErrors());
        break;
      case 3:
        element = NumberBoxer.box(getRetries());
        break;
      case 4:
        element = getCountsByName();
        break;
      case 5:
        element = NumberBoxer.box(getTimeouts());
        break;
      case 6:
        element = NumberBoxer.box(getCancellations());
        break;
      case 7:
        element = NumberBoxer.box(getDrops());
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
    return other instanceof PlayStatsCounts;
  }

  @Override
  public int hashCode()
  {
    // Mixes the eight fields into a fixed seed in declared order and finalizes with arity 8. Keep
    // this order in step with productElement and equals if fields change.
    int hash = -889275714;
    hash = HashCodes.mix(hash, HashCodes.hash(getMessagesSent()));
    hash = HashCodes.mix(hash, HashCodes.hash(getMessagesReceived()));
    hash = HashCodes.mix(hash, HashCodes.hash(getErrors()));
    hash = HashCodes.mix(hash, HashCodes.hash(getRetries()));
    hash = HashCodes.mix(hash, HashCodes.hash(getCountsByName()));
    hash = HashCodes.mix(hash, HashCodes.hash(getTimeouts()));
    hash = HashCodes.mix(hash, HashCodes.hash(getCancellations()));
    hash = HashCodes.mix(hash, HashCodes.hash(getDrops()));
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
    if (!(other instanceof PlayStatsCounts))
    {
      return false;
    }
    PlayStatsCounts that = (PlayStatsCounts) other;
    // The cheap long comparisons run first, so a mismatch exits before the per-name counts are
    // compared. A null per-name count equals only another null, and canEqual is checked on the
    // other object last.
    if (getMessagesSent() != that.getMessagesSent() || getMessagesReceived() != that.getMessagesReceived()
        || getErrors() != that.getErrors() || getRetries() != that.getRetries())
    {
      return false;
    }
    aCT counts = getCountsByName();
    aCT otherCounts = that.getCountsByName();
    return (counts == null ? otherCounts == null : counts.equals(otherCounts))
        && getTimeouts() == that.getTimeouts()
        && getCancellations() == that.getCancellations()
        && getDrops() == that.getDrops()
        && that.canEqual(this);
  }
  
  public PlayStatsCounts(long messagesSent, long messagesReceived, long errors, long retries, aCT countsByName, long timeouts, long cancellations, long drops) {
    this.messagesSent = messagesSent;
    this.messagesReceived = messagesReceived;
    this.errors = errors;
    this.retries = retries;
    this.countsByName = countsByName;
    this.timeouts = timeouts;
    this.cancellations = cancellations;
    this.drops = drops;
    ProductInit.init(this);
  }
}
