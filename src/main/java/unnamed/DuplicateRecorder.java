/*
 * Stores each filter key it is applied to in a duplicate cache, wrapped in a removal cause
 * together with the detector's lock value; DuplicatesDetector.recordAll applies it across a
 * sequence of keys.
 */
package unnamed;

public final class DuplicateRecorder extends AbstractFunction1 implements Function0 {
  private final DuplicatesDetector detector;
  private final DuplicateCache sink;

  public final void record(Filter key) {
    this.sink.put(new RemovalCause(key, detector.getLock()));
  }

  @Override
  public final Object apply(Object key) {
    record((Filter) key);
    return UnitValue.UNIT;
  }

  public DuplicateRecorder(DuplicatesDetector detector, DuplicateCache cache) {
    super();
    if (detector == null)
      throw new NullPointerException();
    this.detector = detector;
    sink = cache;
  }
}
