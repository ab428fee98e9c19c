package unnamed;

/**
 * Stats source whose dispatcher reference is the empty value from Predef's set factory, set once
 * at construction and returned as is.
 */
public class DefaultCacheHolder implements StatsSource {
   private DispatcherRef dispatcher;

   private DispatcherRef getDispatcher() {
      return this.dispatcher;
   }

   @Override
   public DispatcherRef getSource() {
      return this.getDispatcher();
   }

   public DefaultCacheHolder() {
      this.dispatcher = Predef.MODULE$.setFactory().empty();
   }
}
