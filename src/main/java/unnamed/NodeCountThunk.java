/*
 * Yields, on each call, the int from i() on the dispatchers of the stored stats' metrics. count
 * and apply$mcI$sp return it unboxed, and apply returns it boxed.
 */
package unnamed;

public final class NodeCountThunk extends AbstractIntFunction0 implements Applicable {
   private final MetadataStats source;

   public final int count() {
      return this.apply$mcI$sp()
      ;
   }

   @Override
   public int apply$mcI$sp() {
      return this.source.getMetrics().getDispatchers().i();

   }

   @Override
   public final Object apply() {
      return NumberBoxer.boxInt(this.count());

   }

   public NodeCountThunk(SnapshotJsonWriter outer, MetadataStats source) {
      this.source = source;

   }
}
