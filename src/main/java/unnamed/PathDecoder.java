/*
 * Function that passes each path string through SpanKindResolver.unprefixed; AnalyticsHandler maps
 * its paths list with it.
 */
package unnamed;

public final class PathDecoder extends AbstractFunction1 implements Applicable {
   public final String decode(String path) {
      return SpanKindResolver.MODULE$.unprefixed(path);

   }

   @Override
   public final Object apply(Object v1) {
      return this.decode((String)v1);

   }

   public PathDecoder(AnalyticsHandler outer) {
   }
}
