/*
 * Wraps a Random: either a new one of its own, or the calling thread's ThreadLocalRandom.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * A source of random numbers.
 */
public class RandomSource {
  private final Random random;

  public RandomSource() {
    this(new Random());
  }

  private RandomSource(Random random) {
    this.random = random;
  }

  /**
   * The calling thread's own source.
   */
  public static RandomSource current() {
    // Makes a new wrapper on each call. The wrapper should stay on the thread that called current,
    // as ThreadLocalRandom requires.
    return new RandomSource(ThreadLocalRandom.current());
  }

  public long nextLong() {
    return random.nextLong();
  }

  /**
   * A value from 0 (included) to bound (excluded).
   */
  public long nextLong(long bound) {
    // The bound must be positive; otherwise Random.nextLong throws IllegalArgumentException.
    return random.nextLong(bound);
  }
}
