/*
 * A zero-argument function that always answers DispatcherRef.EMPTY and ignores the state passed to
 * its constructor.
 */
package unnamed;

/**
 * The hosts of a runtime not recorded before: none.
 */
public final class NodeLookup extends AbstractFunction0 {
   @Override
   public final Object apply() {
      return DispatcherRef.EMPTY;
   }

   public NodeLookup(final LicenseState state) {
   }
}
