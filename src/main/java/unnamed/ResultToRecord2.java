/*
 * Maps a Triple to ActorSystemMetadata for the node fixed at construction: the first element as a
 * String, the third unboxed to a long, the second ignored.
 */
package unnamed;

/**
 * Turns an (actor system, scope, count) record into the actor system's metadata on the node.
 */
public final class ResultToRecord2 extends AbstractFunction1 implements asE {
   private final String node;

   public final ActorSystemMetadata toRecord(final Triple v) {
      if (v != null) {
         return new ActorSystemMetadata(this.node, (String)v.first(), NumberBoxer.unboxToLong(v.third()));
      } else {
         // A null Triple matches no pattern, so it raises MatchError.
         throw new MatchError(v);
      }
   }

   @Override
   public final Object apply(final Object v1) {
      return this.toRecord((Triple)v1);
   }

   public ResultToRecord2(final SpreadMapper outer, final String node) {
      this.node = node;
   }
}
