/*
 * Tracks a history of timestamped counts and derives a rate from it, along with the highest rate
 * seen and when it occurred. The constructor subscribes a RateMetricConsumer to the non-null
 * samples of the given folder, and that consumer passes each one to recordSample. addSample
 * records a sample, trims the history by size and by time span, and then updates the peak when
 * trackHistory is set. computeRate hands historyCount and the first-to-last timestamp span to
 * RateMath.rate.
 */
package unnamed;

public class RateMetric {
  private Folder target;

  public Folder getTarget() {
    return target;
  }

  public void setTarget(Folder value) {
    target = value;
  }

  /**
   * Size limit used by trimByCount, taken from capacity.
   */
  private final int lowWater;
  /**
   * History size that must be reached before updatePeak considers a new peak.
   */
  private final int highWater;
  private final boolean trackHistory;
  /**
   * Longest allowed span between the first and last history entries, from settings.length(); a
   * value of zero or less turns off time-based trimming.
   */
  private final long windowNanos;
  private final SlidingWindow history;
  /**
   * Running count fed to RateMath.rate: each added entry's count, except that an add leaving a
   * single entry adds 1 instead.
   */
  private int historyCount;
  private double peakRate;
  private long peakRateTimestamp;

  private long getWindowNanos() {
    return windowNanos;
  }

  private SlidingWindow getHistory() {
    return history;
  }

  private int getHistoryCount() {
    return historyCount;
  }

  private void setHistoryCount(int value) {
    historyCount = value;
  }

  private double getPeakRate() {
    return peakRate;
  }

  private void setPeakRate(double value) {
    peakRate = value;
  }

  public double peakRate() {
    return getPeakRate();
  }

  private long getPeakRateTimestamp() {
    return peakRateTimestamp;
  }

  private void setPeakRateTimestamp(long value) {
    peakRateTimestamp = value;
  }

  public long peakRateTimestamp() {
    return getPeakRateTimestamp();
  }

  @Override
  public String toString() {
    String ts;
    try {
      ts = NumberBoxer.boxLong(lastTimestamp()).toString();
    } catch (Exception ignore) {
      ts = "<none>";
    }

    return new MessageBuilder()
    .append("RateMetric(peakRate=")
    .append(NumberBoxer.boxDouble(peakRate()))
    .append(", peakRateTimestamp=")
    .append(NumberBoxer.boxLong(peakRateTimestamp()))
    .append(", rate=")
    .append(NumberBoxer.boxDouble(computeRate()))
    .append(", lastTimestamp=")
    .append(ts)
    .append(", historyCount=")
    .append(NumberBoxer.boxInt(getHistoryCount()))
    .append(", history=")
    .append((Object) getHistory())
    .append(")")
    .toString();
  }

  /**
   * The sample is trimmed before the peak check, so the peak is computed on the history that
   * remains.
   */
  public void addSample(long timestamp, int count) {
    recordSample(timestamp, count);
    trimByCount();
    trimByWindow();
    if (trackHistory) updatePeak();
  }

  public void recordSample(long timestamp, int count) {
    TimedSample pair = new TimedSample(timestamp, count);
    getHistory().add(pair);
    growCount(count);
  }

  public Folder history() {
    return getHistory();
  }

  public Folder folder() {
    return history();
  }

  /**
   * Runs after the entry is added. The first sample, say with count 5, adds 1, and a second with
   * count 3 adds 3, giving 4.
   */
  private void growCount(int count) {
    if (getHistory().size() <= 1) {
      setHistoryCount(getHistoryCount() + 1);
    } else {
      setHistoryCount(getHistoryCount() + count);
    }
  }
  
  /**
   * Subtracts one when the evicted entry was the only one, otherwise the evicted entry's count.
   */
  private void shrinkCount(int count) {
    // Runs after eviction, so an empty history means the evicted entry was the last one.
    if (getHistory().isEmpty()) {
      setHistoryCount(getHistoryCount() - 1);
    } else {
      setHistoryCount(getHistoryCount() - count);
    }
  }

  /**
   * Evicts at most one entry per call. Samples arriving through RateMetricConsumer go straight to
   * recordSample and are not trimmed here.
   */
  private void trimByCount() {
    if (getHistory().size() > lowWater) {
      TimedSample evicted = (TimedSample) getHistory().evict();
      shrinkCount(evicted.getCount());
    }
  }

  private void trimByWindow() {
    // The loop ends once the span fits the window or the history is empty; a single remaining
    // entry has span 1.
    while (getWindowNanos() > 0 && getHistory().nonEmpty() && windowLength() > getWindowNanos()) {
      TimedSample evicted = (TimedSample) getHistory().evict();
      shrinkCount(evicted.getCount());
    }
  }

  private void updatePeak() {
    // The peak is stored with the midpoint of the window as its time; a first timestamp of 1000
    // and a last of 3000 give 2000.
    if (getHistory().size() >= highWater) {
      double rate = computeRate();
      if (rate > getPeakRate()) {
        setPeakRate(rate);
        setPeakRateTimestamp((((TimedSample)getHistory().first()).getTimestamp() + windowLength() / 2));
      }
    }
  }

  /**
   * E.g. historyCount 11 over span 2000 gives 5.0.
   */
  public double computeRate() {
    return RateMath.MODULE$.rate(getHistoryCount(), windowLength());
  }

  private long windowLength() {
    // Returns 1 when the history is empty, which keeps the span nonzero.
    if (getHistory().isEmpty()) return 1L;
    // E.g. a first timestamp of 100 and a last of 400 give 300.
    return RateMath.MODULE$.clampedSpan(
        ((TimedSample)getHistory().first()).getTimestamp(),
        ((TimedSample)getHistory().last()).getTimestamp());
  }

  /**
   * Reads the newest entry; toString guards this call with a catch.
   */
  public long lastTimestamp() {
    TimedSample last = (TimedSample)getHistory().last();
    return last.getTimestamp();
  }

  public RateMetric(Folder folder, double peakRate, long peakRateTimestamp,
      int capacity, WindowSpan settings, int highWater, boolean trackHistory) {
    target = folder;
    lowWater = capacity;
    this.highWater = highWater;
    this.trackHistory = trackHistory;
    windowNanos = settings.length();
    history = (SlidingWindow) WindowFactory.MODULE$.<Object>create(AnalyzeExtensionKey.MODULE$);
    historyCount = 0;
    this.peakRate = peakRate;
    this.peakRateTimestamp = peakRateTimestamp;

    // Only non-null samples reach the consumer, which calls recordSample for each.
    getTarget()
        .filter(new NonNullFilter2(this))
        .subscribe(new RateMetricConsumer(this));

    // The target is cleared after subscribing, so getTarget returns null unless setTarget is
    // called again.
    setTarget(null);
  }
}
