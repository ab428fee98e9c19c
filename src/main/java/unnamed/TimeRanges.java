/*
 * Singleton whose create wraps a tag and a Flow value in an IterateeInput, handed back as a
 * TimeRange.
 */
package unnamed;

/**
 * Builds the iteratee input an IterateeRecord describes.
 */
public final class TimeRanges {
   public static final TimeRanges MODULE$ = new TimeRanges();

   private TimeRanges() {
   }

   public TimeRange create(final String tag, final Flow value) {
      return new IterateeInput(tag, value);
   }
}
