/*
 * Merges one span-name group into a single stats row for the given view and options;
 * ActorStatsSorter maps every group through it.
 */
package unnamed;

public final class StatsRowBuilder extends AbstractFunction1 implements Storable {
   private final TimeRange view;
   private final Scope options;

   public final ActorStats toRow(NamedPair m) {
      if (m != null) {
         Flow name = (Flow) m.first();
         KindSeq entries = (KindSeq) m.second();
         // Rows are grouped by their actorRef view, each group is passed to
         // ActorStatsFactory.unwrapFirst, and the results are flattened into one instance table.
         Folder instanceTable = (Folder) entries.groupBy(new RowViewMapper(this)).values().flatMap(new RowSequenceMapper(this), SeriesExtensions.MODULE$.builderFactory());
         ActorStatsFactory factory = ActorStatsFactory.MODULE$;
         TimeRange rowView = this.view;
         Flow spanName = name;
         boolean enabled = this.options.isEnabledAlias();
         Flow tags = this.options.getTagsAlias();
         Flow baggage = this.options.getBaggageAlias();
         Flow logs = this.options.getLogsAlias();
         Flow events = this.options.getEventsAlias();
         Flow links = this.options.getLinksAlias();
         Flow resources = this.options.getResourcesAlias();
         // Options are rebuilt with copyWith from their own alias values, with the group's span
         // name passed in as well, so the row carries the span it was grouped by.
         return factory.buildStats(instanceTable, rowView, this.options.copyWith(enabled, spanName, tags, baggage, logs, events, links, resources));
      } else {
         throw new MatchError(m);
      }
   }

   @Override
   public final Object apply(Object value) {
      return this.toRow((NamedPair) value);
   }

   public StatsRowBuilder(TimeRange view, Scope options) {
      super();
      this.view = view;
      this.options = options;
   }
}
