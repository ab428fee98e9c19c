/*
 * Flattening step in StatsRowBuilder: each group of rows sharing a view is passed to
 * ActorStatsFactory.unwrapFirst before the results are joined.
 */
package unnamed;

public final class RowSequenceMapper extends AbstractFunction1 implements Storable {
   public final KindSeq unwrap(KindSeq z) {
      return ActorStatsFactory.MODULE$.unwrapFirst(z);
   }

   @Override
   public final Object apply(Object value) {
      return this.unwrap((KindSeq) value);
   }

   public RowSequenceMapper(StatsRowBuilder builder) {
   }
}
