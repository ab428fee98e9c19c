/*
 * Singleton factory for PlayStatsCounts, created by its static initializer and reached through
 * MODULE$. create calls the constructor with the same eight arguments. apply unboxes the seven
 * longs and casts the per-name counts before calling create. The default methods give 0 for every
 * long field, and PlayStatsMetricsFactory.defaultCounts builds its counts from these defaults.
 */
package unnamed;

public final class PlayStatsCountsFactory extends AbstractFunction8 implements asE
{
  public static PlayStatsCountsFactory MODULE$;

  static
  {
    new PlayStatsCountsFactory();
  }
  
  private PlayStatsCountsFactory() { MODULE$ = this; }

  @Override
  public final String toString() { return "PlayStatsCounts"; }

  public PlayStatsCounts create(long messagesSent, long messagesReceived, long errors, long retries, aCT countsByName, long timeouts, long cancellations, long drops)
  {
    return new PlayStatsCounts(messagesSent, messagesReceived, errors, retries, countsByName, timeouts, cancellations, drops);
  }
  
  public long defaultMessagesSent()
  {
    return 0L;
  }
  
  public long defaultMessagesReceived()
  {
    return 0L;
  }
  
  public long defaultErrors()
  {
    return 0L;
  }
  
  public long defaultRetries()
  {
    return 0L;
  }
  
  /**
   * The only default that is not a long; it comes from arX.MODULE$.b().e() rather than a literal.
   */
  public aCT defaultCountsByName()
  {
    return arX.MODULE$.b().e();
  }
  
  public long defaultTimeouts()
  {
    return 0L;
  }
  
  public long defaultCancellations()
  {
    return 0L;
  }
  
  public long defaultDrops()
  {
    return 0L;
  }
  
  @Override
  public Object apply(Object messagesSent, Object messagesReceived, Object errors, Object retries, Object countsByName, Object timeouts, Object cancellations, Object drops)
  {
    return create(NumberBoxer.unboxToLong(messagesSent), NumberBoxer.unboxToLong(messagesReceived), NumberBoxer.unboxToLong(errors), NumberBoxer.unboxToLong(retries), (aCT) countsByName, NumberBoxer.unboxToLong(timeouts), NumberBoxer.unboxToLong(cancellations), NumberBoxer.unboxToLong(drops));
  }
}
