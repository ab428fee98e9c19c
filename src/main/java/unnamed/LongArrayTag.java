/*
 * A singleton tag whose toArray unboxes each list element into a new long array of the same
 * length; an empty list gives an empty array.
 */
package unnamed;

/**
 * The element type tag asking a collection for a long[] copy.
 */
public final class LongArrayTag {
  public static final LongArrayTag MODULE$ = new LongArrayTag();

  private LongArrayTag() {
  }

  public LongArrayTag instance() {
    return this;
  }

  /**
   * The values, unboxed, as a long[].
   */
  long[] toArray(java.util.List values) {
    long[] array = new long[values.size()];
    for (int i = 0; i < array.length; i++) {
      array[i] = NumberBoxer.unboxToLong(values.get(i));
    }
    return array;
  }
}
