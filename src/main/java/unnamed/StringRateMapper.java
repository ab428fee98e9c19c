/*
 * Builds a scope with the enclosing name, one sub-key and the captured key in create's third to
 * fifth slots and defaults elsewhere. It times that scope with computeDuration through the parent
 * PairSeriesMapper's builder and range. For example, sub-key "c" with duration 7 gives ("c",
 * scope, 7), which goes on to ResultToRecord.
 */
package unnamed;

public final class StringRateMapper extends AbstractFunction1 implements asE {
   private final StringSeriesMapper outer;
   private final String key;

   public final Triple computeRate(final String unnamedName) {
      KindWrapper nameOption = new KindWrapper(this.outer.name);
      KindWrapper keyOption = new KindWrapper(this.key);
      KindWrapper valueOption = new KindWrapper(unnamedName);
      Flow spanName = ScopeCompanion.MODULE$.defaultSpanName();
      Flow tags = ScopeCompanion.MODULE$.defaultTags();
      Flow links = ScopeCompanion.MODULE$.defaultLinks();
      Flow resources = ScopeCompanion.MODULE$.defaultResources();
      Scope scope = ScopeCompanion.MODULE$.create(spanName, tags, nameOption, valueOption, keyOption, links, resources);
      long millis = this.outer.getParent().getModel().computeDuration(this.outer.getParent().range, scope);
      return new Triple(unnamedName, scope, NumberBoxer.box(millis));
   }

   @Override
   public final Object apply(final Object v1) {
      return this.computeRate((String)v1);
   }

   public StringRateMapper(final StringSeriesMapper outer, final String key) {
      super();
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
      this.key = key;
   }
}
