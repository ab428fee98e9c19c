/*
 * a is always EmptyFlow.MODULE$, set in the constructor; j() returns the QueryServices given
 * there, unchanged.
 */
package unnamed;

/**
 * What the analytics actors are built from: the licence record the settings give (a; they give
 * none, so LicenseInfoParser makes the default licence) and the analyzer's query services (j()).
 */
public final class AppConfig {
   public final Flow a;
   private final QueryServices services;

   public AppConfig(final QueryServices services) {
      this.a = EmptyFlow.MODULE$;
      this.services = services;
   }

   public QueryServices j() {
      return this.services;
   }
}
