package unnamed;

/**
 * Immutable counter set with per-name counts; equals and hashCode cover all eight fields.
 */
public class PlayStatsCounts implements asE, ase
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
   * Only timeouts, cancellations and drops count; errors and retries do not. E.g. 2 + 1 + 3 = 6.
   */
  public long getTotalFailures()
  {
    return getTimeouts() + getCancellations() + getDrops();
  }
  
  /**
   * Field-wise sum into a new instance; neither operand is changed. Per-name counts are rebuilt by
   * folding names from both sides into an empty map, with a name missing on one side counting as
   * 0. E.g. {a:2} plus {a:1, b:4} gives {a:3, b:4}.
   */
  public PlayStatsCounts plus(PlayStatsCounts other)
  {
    return new PlayStatsCounts(
      getMessagesSent() + other.getMessagesSent(),
      getMessagesReceived() + other.getMessagesReceived(),
      getErrors() + other.getErrors(), 
      getRetries() + other.getRetries(),
      (aCT) getCountsByName().G().b((auI) other.getCountsByName().G()).c(
        arX.MODULE$.b().e(), 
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

  /**
   * Elements follow constructor order 0..7, with longs boxed; any other index throws
   * IndexOutOfBoundsException.
   */
  @Override
  public Object productElement(int index)
  {
    Object element;
    switch (index)
    {
      case 0:
        element = aOg.a(getMessagesSent());
        break;
      case 1:
        element = aOg.a(getMessagesReceived());
        break;
      case 2:
        element = aOg.a(getErrors());
        break;
      case 3:
        element = aOg.a(getRetries());
        break;
      case 4:
        element = getCountsByName();
        break;
      case 5:
        element = aOg.a(getTimeouts());
        break;
      case 6:
        element = aOg.a(getCancellations());
        break;
      case 7:
        element = aOg.a(getDrops());
        break;
      default:
        throw new IndexOutOfBoundsException(aOg.a(index).toString());
    }
    return element;
  }

  @Override
  public awb productIterator()
  {
    return aOE.MODULE$.c(this);
  }

  @Override
  public boolean canEqual(Object other)
  {
    return other instanceof PlayStatsCounts;
  }

  /**
   * Mixes all eight fields in productElement order; keep it in step with equals so equal values
   * hash alike.
   */
  @Override
  public int hashCode()
  {
    int hash = -889275714;
    hash = aOI.a(hash, aOI.a(getMessagesSent()));
    hash = aOI.a(hash, aOI.a(getMessagesReceived()));
    hash = aOI.a(hash, aOI.a(getErrors()));
    hash = aOI.a(hash, aOI.a(getRetries()));
    hash = aOI.a(hash, aOI.a(getCountsByName()));
    hash = aOI.a(hash, aOI.a(getTimeouts()));
    hash = aOI.a(hash, aOI.a(getCancellations()));
    hash = aOI.a(hash, aOI.a(getDrops()));
    return aOI.c(hash, 8);
  }

  @Override
  public String toString()
  {
    return aOE.MODULE$.a(this);
  }

  /**
   * Longs are compared first, then per-name counts (null equals only null), then canEqual is
   * checked from the other side.
   */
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
  
  /**
   * Argument order must match the productElement indexes.
   */
  public PlayStatsCounts(long messagesSent, long messagesReceived, long errors, long retries, aCT countsByName, long timeouts, long cancellations, long drops) {
    this.messagesSent = messagesSent;
    this.messagesReceived = messagesReceived;
    this.errors = errors;
    this.retries = retries;
    this.countsByName = countsByName;
    this.timeouts = timeouts;
    this.cancellations = cancellations;
    this.drops = drops;
    asg.c(this);
  }
}
