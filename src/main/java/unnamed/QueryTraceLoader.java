/*
 * Maps one actor system name to a triple. The triple holds the name, a scope fixed to the loader's
 * node and that system, and the count the enclosing mapper's model computes for its range.
 */
package unnamed;

/**
 * Computes the deviation count of one actor system on the mapper's node.
 */
public final class QueryTraceLoader extends AbstractFunction1 implements asE {
   private final SpreadMapper outer;
   private final String node;

   public final Triple load(final String actorSystem) {
      KindWrapper nodeOption = new KindWrapper(this.node);
      KindWrapper systemOption = new KindWrapper(actorSystem);
      // Only node and actor system are set here; every other scope component takes the companion's
      // default.
      Scope scope = ScopeCompanion.MODULE$.create(ScopeCompanion.MODULE$.defaultSpanName(), ScopeCompanion.MODULE$.defaultTags(), nodeOption, ScopeCompanion.MODULE$.defaultLogs(), systemOption, ScopeCompanion.MODULE$.defaultLinks(), ScopeCompanion.MODULE$.defaultResources());
      long count = this.outer.getModel().computeDuration(this.outer.range, scope);
      return new Triple(actorSystem, scope, NumberBoxer.box(count));
   }

   @Override
   public final Object apply(final Object v1) {
      return this.load((String)v1);
   }

   public QueryTraceLoader(final SpreadMapper outer, final String node) {
      super();
      // Fails at construction on a null outer mapper.
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
      this.node = node;
   }
}
