/*
 * Subscriber that passes each TimedSample's timestamp and count to RateMetric.recordSample,
 * without the trimming and peak update of addSample. A null sample throws MatchFailure, and a null
 * meter is rejected at construction.
 */
package unnamed;

public final class RateMetricConsumer extends AbstractAnyFunction1 implements SerialMarker {
  private final RateMetric meter;

  public final void accept(TimedSample d) {
    if (d != null) {
      long timestamp = d.getTimestamp();
      int samples = d.getCount();
      meter.recordSample(timestamp, samples);
    } else {
      throw new MatchFailure(d);
    }
  }

  @Override
  public final Object apply(Object v1) {
    accept((TimedSample) v1);
    return UnitValue.UNIT;
  }

  public RateMetricConsumer(RateMetric outer) {
    super();
    if (outer == null) {
      throw new NullPointerException();
    } else {
      meter = outer;
    }
  }
}
