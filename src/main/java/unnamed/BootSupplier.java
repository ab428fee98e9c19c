/*
 * Zero-argument function that only ever returns an empty Flow, for use as an orElse alternative.
 */
package unnamed;

public final class BootSupplier extends AbstractFunction0 implements SerializableMarker {
   public final Flow supply() {
      return EmptyFlow.MODULE$;
   }

   @Override
   public final Object apply() {
      return this.supply();
   }

   public BootSupplier(AnalyzerContext context) {
   }
}
