package unnamed;

public final class ConfigSupplier extends AbstractFunction0 implements asE {
   private final AppConfig config;

   public final LicensedActionEngine create() {
      // Each call builds a new engine: the license is parsed from config.a, plus five services from
      // config.j().
      return new LicensedActionEngine(LicenseInfoParser.MODULE$.parse(this.config.a), this.config.j().statsSource(), this.config.j().statsAccessor(), this.config.j().spanAccessor(), this.config.j().spanDispatcher(), this.config.j().metricsFactory());
   }

   @Override
   public final Object apply() {
      return this.create();
   }

   public ConfigSupplier(AppConfig config) {
      // A null config is rejected at construction.
      if(config == null) {
         throw new NullPointerException();
      } else {
         this.config = config;
      }
   }
}
