package unnamed;

public final class StringRateMapper extends aNK implements asE {
   private final StringSeriesMapper outer;
   private final String key;

   /**
    * Builds a scope from the outer name, this key and the value, then measures its duration over
    * the outer range.
    */
   public final asR computeRate(final String unnamedName) {
      asF nameOption = new asF(this.outer.name);
      asF keyOption = new asF(this.key);
      asF valueOption = new asF(unnamedName);
      arK spanName = ScopeCompanion.MODULE$.defaultSpanName();
      arK tags = ScopeCompanion.MODULE$.defaultTags();
      arK links = ScopeCompanion.MODULE$.defaultLinks();
      arK resources = ScopeCompanion.MODULE$.defaultResources();
      // The argument order differs from PricePairMapper: here the fourth and fifth slots carry the
      // value and the key.
      Scope scope = ScopeCompanion.MODULE$.create(spanName, tags, nameOption, valueOption, keyOption, links, resources);
      long millis = this.outer.getParent().getModel().computeDuration(this.outer.getParent().range, scope);
      return new asR(unnamedName, scope, aOg.a(millis));
   }

   @Override
   public final Object apply(final Object v1) {
      return this.computeRate((String)v1);
   }

   public StringRateMapper(final StringSeriesMapper outer, final String key) {
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
      this.key = key;
      super();
   }
}
