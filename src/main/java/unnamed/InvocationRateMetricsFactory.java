/*
 * Singleton that turns three boxed doubles into an InvocationRateMetrics. apply unboxes each
 * argument and calls create in the same one-, five-, fifteen-minute order, and the three zero
 * methods supply 0.0 defaults.
 */
package unnamed;

public final class InvocationRateMetricsFactory extends AbstractFunction3 implements SerializableMarker {
  public static InvocationRateMetricsFactory MODULE$;
  
  static {
    // The new instance is not kept here; the private constructor writes itself into MODULE$.
    new InvocationRateMetricsFactory();
  }
  
  @Override
  public final String toString() {
    return "InvocationRateMetrics";
  }
  
  public InvocationRateMetrics create(double oneMinuteRate, double fiveMinuteRate, double fifteenMinuteRate) {
    return new InvocationRateMetrics(oneMinuteRate, fiveMinuteRate, fifteenMinuteRate);
  }
  
  public double zeroOneMinuteRate() {
    return 0.0;
  }
  
  public double zeroFiveMinuteRate() {
    return 0.0;
  }
  
  public double zeroFifteenMinuteRate() {
    return 0.0;
  }
  
  @Override
  public Object apply(Object oneMinuteRate, Object fiveMinuteRate, Object fifteenMinuteRate) {
    return create(NumberBoxer.unboxDouble(oneMinuteRate), NumberBoxer.unboxDouble(fiveMinuteRate), NumberBoxer.unboxDouble(fifteenMinuteRate));
  }
  
  private InvocationRateMetricsFactory() {
    MODULE$ = this;
  }
}
