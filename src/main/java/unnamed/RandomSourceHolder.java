/*
 * Singleton holding one RandomSource, created when the class initializes. ReservoirSampler draws
 * its replacement slots from it.
 */
package unnamed;

public final class RandomSourceHolder {
  public static RandomSourceHolder MODULE$;

  static {
    new RandomSourceHolder();
  }

  private final RandomSource random;

  public RandomSource getRandom() {
    return random;
  }

  private RandomSourceHolder() {
    MODULE$ = this;

    random = new RandomSource();
  }
}
