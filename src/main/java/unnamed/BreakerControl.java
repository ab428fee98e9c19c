/*
 * The callbacks a breaker state uses: state changes, failure counting through recordFailure, and
 * the failure limit and timeout to compare against.
 */
package unnamed;

/**
 * What a breaker state needs from its breaker: the counters, the limits and the state changes.
 */
public interface BreakerControl {

  void close();

  void resetFailures();

  void halfOpen();

  void open();

  Object execute(Function0 operation) throws HalfOpenFailureException, OpenCircuitException;

  int getFailureLimit();

  long getTimeout();

  int recordFailure();

  long getLastFailureTime();
}
