/*
 * Immutable pair of breaker settings: how long an open circuit refuses calls, and how many
 * failures trip it. CircuitBreakerState copies both values into its own atomics when a breaker is
 * built.
 */
package unnamed;

/**
 * CircuitBreakerConfiguration
 */
public class CircuitBreakerConfiguration implements Serializable, Product {

  public long getTimeout() {
    return timeout;
  }

  public int getFailureLimit() {
    return failureLimit;
  }

  @Override
  public String productPrefix() {
    return "CircuitBreakerConfiguration";
  }

  @Override
  public int productArity() {
    return 2;
  }

  @Override
  public Object productElement(int index) {
    // Index 0 yields the timeout boxed as a Long and 1 the failure limit boxed as an Integer.
    switch (index) {
    case 0:
        return BoxesRunTime.boxToLong(getTimeout());
    case 1:
        return BoxesRunTime.boxToInteger(getFailureLimit());
    default:
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
    }
  }

  @Override
  public Iterator productIterator() {
    return ScalaRunTime$.MODULE$.typedProductIterator(this);
  }

  @Override
  public boolean canEqual(Object other) {
    return (other instanceof CircuitBreakerConfiguration);
  }

  @Override
  public int hashCode() {
    // The int limit is mixed in directly while the long timeout goes through longHash, then the
    // result is finalized with the arity 2.
    return Statics.finalizeHash(Statics.mix(Statics.mix(-889275714, Statics.longHash(getTimeout())), getFailureLimit()), 2);
  }

  @Override
  public String toString() {
    return ScalaRunTime$.MODULE$._toString(this);
  }

  @Override
  public boolean equals(Object other) {
    return this == other ||
      ((other instanceof CircuitBreakerConfiguration) &&
       (getTimeout() == ((CircuitBreakerConfiguration)other).getTimeout()) &&
       (getFailureLimit() == ((CircuitBreakerConfiguration)other).getFailureLimit()) &&
       ((CircuitBreakerConfiguration)other).canEqual(this));
  }

  /**
   * @param timeout_
   * @param failurelimit_
   */
  public CircuitBreakerConfiguration(long timeout_,
                                     int failurelimit_) {
    // Neither value is checked: with a limit of 0 the first failure counts 1, which is at least 0,
    // so the breaker opens at once; with a timeout of 0 only calls in the same millisecond as the
    // trip fail fast.
    timeout = timeout_;
    failureLimit = failurelimit_;
    Product$class.$init$(this);
  }

  /**
   * the alloted timeout for an open circuit
   */
  private final long timeout;
  /**
   * the failure count for tripping the circuit
   */
  private final int failureLimit;

}
