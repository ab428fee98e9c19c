/*
 * An append-only list of samples, read back as an array or as a KindSeq.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A growable buffer of samples, oldest first.
 */
public final class SampleBuffer {
  private final ArrayList values = new ArrayList();

  public void add(Object value) {
    values.add(value);
  }

  public int size() {
    return values.size();
  }

  /**
   * A copy of the values: a long[] for LongArrayTag, else an Object[].
   */
  public Object toArray(Object tag) {
    if (tag instanceof LongArrayTag) {
      // LongArrayTag does the conversion to long[]; any other tag, including null, gives an
      // Object[].
      return ((LongArrayTag) tag).toArray(values);
    }
    return values.toArray();
  }

  public KindSeq snapshot() {
    return KindSeq.fromIterable(values);
  }

  @Override
  public String toString() {
    return "SampleBuffer" + values;
  }
}
