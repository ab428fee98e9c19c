/*
 * Holds samples in a sliding window. Each add appends the value and, when the size then exceeds
 * capacity, evicts one entry; values returns a snapshot of the window.
 */
package unnamed;

public class WindowedCounter implements Sampler {
  private final int capacity;
  private SlidingWindow window;

  private SlidingWindow getWindow() {
    return window;
  }

  @Override
  public int size() {
    return getWindow().size();
  }

  @Override
  public void add(long sample) {
    getWindow().add(NumberBoxer.boxLong(sample));
    // Only one entry is evicted per add, which keeps the size at capacity once it has been
    // reached.
    if (getWindow().size() > capacity) {
      getWindow().evict();
    }
  }

  public KindSeq histogram() {
    return getWindow().snapshot();
  }

  @Override
  public KindSeq values() {
    return histogram();
  }

  public WindowedCounter(int capacity) {
    this.capacity = capacity;
    window = (SlidingWindow) WindowFactory.MODULE$.<Object>create(AnalyzeExtensionKey.MODULE$);
  }
}
