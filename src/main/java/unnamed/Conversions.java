/*
 * Gives access to the codec that converts received name/value pairs into a map.
 */
package unnamed;

/**
 * Conversions of received values; converter() turns name/value pairs into a map.
 */
public final class Conversions {
   public static final Conversions MODULE$ = new Conversions();

   private Conversions() {
   }

   public StatsCodec converter() {
      // Always returns the single StatsCodec instance.
      return StatsCodec.MODULE$;
   }
}
