/*
 * Derives a scope from the enclosing ScenarioMapper's scope with the name and value options
 * replaced, builds a curve for it, and keys the curve by the path name/value. Every value costs
 * one buildCurve with its own awaited lookup.
 */
package unnamed;

public final class ScenarioStringMapper extends AbstractFunction1 implements asE {
   private final ScenarioMapper outer;
   private final String name;

   public final NamedPair priceScenario(final String s) {
      Predef arrow = Predef.MODULE$;
      // Name "a" and value "b" give "a/b", the same path RollingSeriesMapper rebuilds with
      // joinPath to find this curve.
      Object path = arX.MODULE$.c(this.outer.getModel().joinPath(this.name, s));
      ModelBuilder model = this.outer.getModel();
      TimeRange range = this.outer.range;
      KindWrapper nameOption = new KindWrapper(this.name);
      KindWrapper valueOption = new KindWrapper(s);
      boolean enabled = this.outer.scope.isEnabledAlias();
      Flow spanName = this.outer.scope.getSpanNameAlias();
      Flow tags = this.outer.scope.getTagsAlias();
      Flow logs = this.outer.scope.getLogsAlias();
      Flow links = this.outer.scope.getLinksAlias();
      Flow resources = this.outer.scope.getResourcesAlias();
      // The other fields come from the parent scope's alias getters, so only the name and value
      // differ from the parent scope.
      Scope scope = this.outer.scope.copyWith(enabled, spanName, tags, nameOption, logs, valueOption, links, resources);
      return new NamedPair(arrow.arrowAssoc(path), model.buildCurve(range, scope, this.outer.useCache, this.outer.useAlt, this.outer.steps));
   }

   @Override
   public final Object apply(final Object v1) {
      return this.priceScenario((String)v1);
   }

   public ScenarioStringMapper(final ScenarioMapper outer, final String name) {
      super();
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
      this.name = name;
   }
}
