/*
 * Immutable timestamp and int count pair; toString prints them as "(timestamp,count)", e.g.
 * "(1000,3)".
 */
package unnamed;

/**
 * A count of events seen at a timestamp, one entry of a RateMetric's history.
 */
public final class TimedSample {
  private final long timestamp;
  private final int count;

  public TimedSample(long timestamp, int count) {
    this.timestamp = timestamp;
    this.count = count;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public int getCount() {
    return count;
  }

  @Override
  public String toString() {
    return "(" + timestamp + "," + count + ")";
  }
}
