/*
 * A fold step that turns true once any recorded runtime's dispatcher reference contains the
 * event's host, and then stays true.
 */
package unnamed;

/**
 * Fold step over the recorded runtimes and their hosts: true once some runtime has recorded the
 * event's host.
 */
public final class KnownNodeFilter extends AbstractFunction2 {
   private final HostStats event;

   public final boolean known(final boolean seen, final NamedPair entry) {
      // Short-circuits: once seen is true, later entries are not searched; entries without, with
      // and without the host give false, true, true.
      return seen || ((DispatcherRef)entry.second()).contains(this.event.getHost());
   }

   @Override
   public final Object apply(final Object seen, final Object entry) {
      return BoxSupport.boxBoolean(this.known(BoxSupport.unboxBoolean(seen), (NamedPair)entry));
   }

   public KnownNodeFilter(final LicenseState state, final HostStats event) {
      this.event = event;
   }
}
