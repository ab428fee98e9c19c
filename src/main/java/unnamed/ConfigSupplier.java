package unnamed;

public final class ConfigSupplier extends AbstractFunction0 implements asE {
   private final AppConfig config;

   public final LicensedActionEngine create() {
      // Each call builds a new engine: the license is parsed from config.a, plus five values from
      // config.j().
      return new LicensedActionEngine(LicenseInfoParser$.MODULE$.parse(this.config.a), this.config.j().e(), this.config.j().h(), this.config.j().p(), this.config.j().c(), this.config.j().a());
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
