/*
 * Maps a listener to its actor path name, which TraceCacheRegistry then uses as the cache key.
 */
package unnamed;

public final class ReceiverNameExtractor extends AbstractFunction1 implements asE {
   public final String extractName(final ActorRef listener) {
      return listener.getPath().getName();
   }

   @Override
   public final Object apply(final Object listener) {
      return this.extractName((ActorRef)listener);
   }
}
