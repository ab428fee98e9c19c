/*
 * An Iterator that rewind resets; Worker rewinds the iterator of the current bucket on every tick.
 */
package unnamed;

import java.util.Iterator;

public interface BucketIterator extends Iterator {
  public void rewind();
}
