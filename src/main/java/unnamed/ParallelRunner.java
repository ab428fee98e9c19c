/*
 * Builds boxed integer sequences through the shared MODULE$ instance. The inclusive form calls the
 * exclusive one with end plus one.
 */
package unnamed;

/**
 * Integer ranges to loop over.
 */
public final class ParallelRunner {
  public static final ParallelRunner MODULE$ = new ParallelRunner();

  private ParallelRunner() {
  }

  /**
   * The integers from start up to end, end excluded.
   */
  public KindSeq over(Integer start, int end) {
    // Math.max keeps the size at zero when end is not above start. Start 3 and end 6 give 3, 4, 5,
    // while start 6 and end 3 give nothing.
    Object[] values = new Object[Math.max(0, end - start)];
    for (int i = 0; i < values.length; i++) {
      values[i] = NumberBoxer.boxInt(start + i);
    }
    return KindSeq.of(values);
  }

  /**
   * The integers from start up to end, end included.
   */
  public KindSeq overInclusive(Integer start, int end) {
    return over(start, end + 1);
  }
}
