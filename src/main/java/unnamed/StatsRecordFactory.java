/*
 * One-argument function that makes a PlayStats for a TimeRange window from the held config,
 * PlayStatsFactory's default stats, and a summary buffer requested anew on each call.
 */
package unnamed;

public final class StatsRecordFactory extends AbstractFunction1 implements asE
{
  private final Scope config;

  public final PlayStats createStats(TimeRange window)
  {
    return new PlayStats(window, this.config, PlayStatsFactory.MODULE$.defaultStats(), PlayStatsFactory.MODULE$.newSummaryBuffer());
  }

  @Override
  public final Object apply(Object window)
  {
    return createStats((TimeRange) window);
  }

  public StatsRecordFactory(Scope config)
  {
    super();
    this.config = config;
  }
}
