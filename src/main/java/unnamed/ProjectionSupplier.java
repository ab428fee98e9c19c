/*
 * Each apply call builds a new Projection from config.j().f(). The constructor throws
 * NullPointerException for a null config.
 */
package unnamed;

public final class ProjectionSupplier extends AbstractFunction0 implements asE {
   private final AppConfig config;

   public final Projection create() {
      return new Projection(this.config.j().f());
   }

   @Override
   public final Object apply() {
      return this.create();
   }

   public ProjectionSupplier(AppConfig config) {
      if(config == null) {
         throw new NullPointerException();
      } else {
         this.config = config;
      }
   }
}
