/*
 * Fills a new SampleBuffer by walking the elements as a KindSeq in order and adding each one.
 */
package unnamed;

/**
 * Creates sample buffers.
 */
public final class SampleBufferFactory {
  public static final SampleBufferFactory MODULE$ = new SampleBufferFactory();

  private SampleBufferFactory() {
  }

  /**
   * A buffer holding the given elements.
   */
  public SampleBuffer create(Object elements) {
    SampleBuffer buffer = new SampleBuffer();
    KindSeq.from(elements).foreach(new AbstractFunction1() {
      @Override
      public Object apply(Object value) {
        buffer.add(value);
        // Only the side effect matters here; the unit value is returned.
        return UnitValue.UNIT;
      }
    });
    return buffer;
  }
}
