/*
 * Function from a stats stream to its entries folder, returned unchanged; it keeps no state.
 */
package unnamed;

public final class SessionTableMapper extends AbstractFunction1 implements Storable {
   public final Folder toFolder(StatsStream iv) {
      return iv.entries();
   }

   @Override
   public final Object apply(Object value) {
      return this.toFolder((StatsStream) value);
   }

   public SessionTableMapper(StatsCollector collector) {
   }
}
