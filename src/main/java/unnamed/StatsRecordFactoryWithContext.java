/*
 * Two-argument function that builds a PlayStats from a window and its records through
 * PlayStatsFactory.createStats, adding the held config; that factory takes records before window.
 */
package unnamed;

public final class StatsRecordFactoryWithContext extends AbstractFunction2 implements asE
{
  private final Scope config;

  public final PlayStats createStats(TimeRange window, Folder records)
  {
    return PlayStatsFactory.MODULE$.createStats(records, window, this.config);
  }

  @Override
  public final Object apply(Object window, Object records)
  {
    return createStats((TimeRange) window, (Folder) records);
  }

  public StatsRecordFactoryWithContext(Scope config)
  {
    super();
    this.config = config;
  }
}
