/*
 * Builds a KindMap from name/value pairs; convert does the same as decode.
 */
package unnamed;

/**
 * Turns a sequence of name/value pairs into a map of them.
 */
public final class StatsCodec {
   public static final StatsCodec MODULE$ = new StatsCodec();

   private StatsCodec() {
   }

   public KindMap decode(final KindSeq pairs) {
      return KindMap.fromPairs(pairs);
   }

   public KindMap convert(final KindSeq pairs) {
      return this.decode(pairs);
   }
}
