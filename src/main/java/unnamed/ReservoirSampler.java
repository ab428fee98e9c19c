/*
 * Keeps a bounded sample of longs by reservoir sampling. The first values go into a growable
 * buffer. The add that brings the count to capacity converts the buffer to a long array and drops
 * it. Later adds overwrite a random slot only when the drawn index falls inside the array. filled
 * counts every add, size caps it at capacity, and values returns whichever store is live.
 */
package unnamed;

public class ReservoirSampler implements Sampler {
  private final int capacity;
  /**
   * Total number of adds so far; it can grow past capacity.
   */
  private int filled;
  /**
   * Non-null until the capacity-th add; histogram uses the null to choose which store to read.
   */
  private SampleBuffer buffer;
  private long[] samples;

  private int getFilled() {
    return filled;
  }

  private void setFilled(int value) {
    filled = value;
  }

  private SampleBuffer getBuffer() {
    return buffer;
  }

  private void setBuffer(SampleBuffer value) {
    buffer = value;
  }

  public long[] samples() {
    return samples;
  }

  private void setSamples(long[] value) {
    samples = value;
  }

  @Override
  public int size() {
    int filled = getFilled();
    if (filled > capacity) {
      return capacity;
    } else {
      return filled;
    }
  }

  @Override
  public void add(long sample) {
    setFilled(getFilled() + 1);

    int index = getFilled();
    switch (index) {
      default:
        if (index < capacity) {
          getBuffer().add(NumberBoxer.boxLong(sample));
        } else if (index == capacity) {
          getBuffer().add(NumberBoxer.boxLong(sample));
          setSamples((long[]) getBuffer().toArray(LongArrayTag.MODULE$.instance()));
          int samplePos = index - 1;
          samples()[samplePos] = sample;
          setBuffer(null);
        } else {
          // reservoir is full: overwrite a randomly chosen slot
          long rand = RandomSourceHolder.MODULE$.getRandom().nextLong() % index;
          // The remainder lies strictly between -index and index, so its absolute value is in
          // 0..index-1. With index 10 and capacity 3, only draws 0 to 2 replace a slot, about
          // capacity/index of the time.
          long samplePos0 = LongMath.MODULE$.abs(rand);
          if (samplePos0 <= Implicits.MODULE$.wrapLongs(samples()).lastIndex()) {
            samples()[(int)samplePos0] = sample;
          }
        }
    }
  }

  /**
   * While filling, this snapshots the buffer; afterwards it snapshots the array cut to size(),
   * which is then capacity.
   */
  public KindSeq histogram() {
    if (getBuffer() != null) {
      return getBuffer().snapshot();
    } else {
      return (KindSeq) Implicits.MODULE$.wrapLongs(samples()).snapshot().take(size());
    }
  }

  @Override
  public KindSeq values() {
    return histogram();
  }

  public ReservoirSampler(int bound) {
    capacity = bound;
    filled = 0;
    buffer = (SampleBuffer) SampleBufferFactory.MODULE$.create(AnalyzeExtensionKey.MODULE$);
  }
}
