/*
 * Maps a curve key to a (key, scope, duration) triple for buildValuation. The scope has the key in
 * create's third slot and defaults everywhere else, and the duration is
 * ModelBuilder.computeDuration over the captured range.
 */
package unnamed;

public final class FlowMapper extends AbstractFunction1 implements asE {
   private final ModelBuilder outer;
   private final TimeRange range;

   public final Triple buildFlow(final String s) {
      KindWrapper keyOption = new KindWrapper(s);
      Flow spanName = ScopeCompanion.MODULE$.defaultSpanName();
      Flow tags = ScopeCompanion.MODULE$.defaultTags();
      Flow logs = ScopeCompanion.MODULE$.defaultLogs();
      Flow name = ScopeCompanion.MODULE$.defaultName();
      Flow links = ScopeCompanion.MODULE$.defaultLinks();
      Flow resources = ScopeCompanion.MODULE$.defaultResources();
      Scope scope = ScopeCompanion.MODULE$.create(spanName, tags, keyOption, logs, name, links, resources);
      long millis = this.outer.computeDuration(this.range, scope);
      // For example, key "k" with a computed duration of 42 yields ("k", scope, 42), which
      // RecordFactoryMapper later reduces to the name and the duration.
      return new Triple(s, scope, NumberBoxer.box(millis));
   }

   @Override
   public final Object apply(final Object v1) {
      return this.buildFlow((String)v1);
   }

   public FlowMapper(final ModelBuilder outer, final TimeRange range) {
      super();
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
      this.range = range;
   }
}
