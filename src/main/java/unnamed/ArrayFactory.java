/*
 * fill calls elem once per slot, so each element is a separate result.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Builds arrays.
 */
public final class ArrayFactory {
  public static final ArrayFactory MODULE$ = new ArrayFactory();

  private ArrayFactory() {
  }

  /**
   * An array of n elements, each the value of elem: a long[] for a LongArrayTag, else an Object[].
   */
  public Object fill(int n, Function0 elem, Object tag) {
    // A negative n makes the ArrayList constructor throw IllegalArgumentException; n = 0 gives an
    // empty array.
    ArrayList values = new ArrayList(n);
    for (int i = 0; i < n; i++) {
      values.add(elem.apply());
    }
    // Any other tag, null included, gives an Object[].
    if (tag instanceof LongArrayTag) {
      return ((LongArrayTag) tag).toArray(values);
    }
    return values.toArray();
  }
}
