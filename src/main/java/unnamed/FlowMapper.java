package unnamed;

public final class FlowMapper extends aNK implements asE {
   private final ModelBuilder outer;
   private final TimeRange range;

   /**
    * Builds a scope with only the key option set and measures its duration over the range. Returns
    * (key, scope, millis).
    */
   public final asR buildFlow(final String s) {
      asF keyOption = new asF(s);
      arK spanName = ScopeCompanion.MODULE$.defaultSpanName();
      arK tags = ScopeCompanion.MODULE$.defaultTags();
      arK logs = ScopeCompanion.MODULE$.defaultLogs();
      arK name = ScopeCompanion.MODULE$.defaultName();
      arK links = ScopeCompanion.MODULE$.defaultLinks();
      arK resources = ScopeCompanion.MODULE$.defaultResources();
      Scope scope = ScopeCompanion.MODULE$.create(spanName, tags, keyOption, logs, name, links, resources);
      long millis = this.outer.computeDuration(this.range, scope);
      return new asR(s, scope, aOg.a(millis));
   }

   @Override
   public final Object apply(final Object v1) {
      return this.buildFlow((String)v1);
   }

   public FlowMapper(final ModelBuilder outer, final TimeRange range) {
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
      this.range = range;
      super();
   }
}
