/*
 * Base for mapping a stored entry to its lookup key and time range, with subclasses casting the
 * entry to their own type. Each mapper also carries a fixed summary map built when it is created.
 */
package unnamed;

public abstract class StatsKeyMapper {
   public abstract Object toKey(Object entry);

   public abstract TimeRange rangeOf(Object entry);

   public StatsSummary getSummary() {
      return this.summary;
   }

   /**
    * Four entries (minutes, hours, days and months), each holding its own LimitBuilder result from
    * Limits.limit(20).
    */
   private final StatsSummary summary = (StatsSummary)Predef.MODULE$.mapFactory().create(Predef.MODULE$.wrapArray((Object[])(new NamedPair[]{Pairs.MODULE$.pair(Predef.MODULE$.arrowAssoc(PeriodUnits.MODULE$.getMinutes()), (new LimitBuilder(Limits.MODULE$.limit(20))).build()), Pairs.MODULE$.pair(Predef.MODULE$.arrowAssoc(PeriodUnits.MODULE$.getHours()), (new LimitBuilder(Limits.MODULE$.limit(20))).build()), Pairs.MODULE$.pair(Predef.MODULE$.arrowAssoc(PeriodUnits.MODULE$.getDays()), (new LimitBuilder(Limits.MODULE$.limit(20))).build()), Pairs.MODULE$.pair(Predef.MODULE$.arrowAssoc(PeriodUnits.MODULE$.getMonths()), (new LimitBuilder(Limits.MODULE$.limit(20))).build())})));
}
