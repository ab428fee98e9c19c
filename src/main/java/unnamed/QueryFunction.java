/*
 * Runs the enclosing builder's curve for one node. The stored scope is copied with its fourth
 * component replaced by the node. The result pairs the node name with the details of the curve's
 * metrics.
 */
package unnamed;

/**
 * Pairs a node with the actor systems found on it (the sixth metrics field, the one whose count is
 * the seventh): the curve is built for the caller's scope narrowed to the node.
 */
public final class QueryFunction extends AbstractFunction1 implements asE {
   private final ModelBuilder outer;
   private final TimeRange range;
   private final Scope scope;
   private final boolean useCache;
   private final boolean useAlt;
   private final int steps;

   public final NamedPair query(final String node) {
      // Every other scope component passes through unchanged via its alias getter, so only the
      // node filter differs from the caller's scope.
      Scope nodeScope = this.scope.copyWith(this.scope.isEnabledAlias(), this.scope.getSpanNameAlias(), this.scope.getTagsAlias(), new KindWrapper(node), this.scope.getLogsAlias(), this.scope.getEventsAlias(), this.scope.getLinksAlias(), this.scope.getResourcesAlias());
      return new NamedPair(node, this.outer.buildCurve(this.range, nodeScope, this.useCache, this.useAlt, this.steps).getMetrics().getDetails());
   }

   @Override
   public final Object apply(final Object v1) {
      return this.query((String)v1);
   }

   public QueryFunction(final ModelBuilder outer, final TimeRange range, final Scope scope, final boolean useCache, final boolean useAlt, final int steps) {
      super();
      // Rejects a null outer at construction, instead of failing later inside query.
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
      this.range = range;
      this.scope = scope;
      this.useCache = useCache;
      this.useAlt = useAlt;
      this.steps = steps;
   }
}
