/*
 * A process-wide map from name to CircuitBreaker; a name must be registered before getBreaker
 * finds it.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Named circuit breakers, shared by all callers of CircuitBreakers.executeNamed.
 */
public final class BreakerRegistry {
  public static final BreakerRegistry MODULE$ = new BreakerRegistry();

  private final ConcurrentHashMap<String, CircuitBreaker> breakers = new ConcurrentHashMap<String, CircuitBreaker>();

  private BreakerRegistry() {
  }

  /**
   * Registers a breaker under the name unless one is there already, and returns the registered one.
   */
  public CircuitBreaker register(String name, CircuitBreakerConfiguration configuration) {
    // computeIfAbsent makes this atomic: concurrent calls with the same name get the same breaker,
    // and any later configuration for that name is ignored.
    return breakers.computeIfAbsent(name, key -> new CircuitBreaker(configuration));
  }

  public CircuitBreaker getBreaker(String name) {
    CircuitBreaker breaker = breakers.get(name);
    if (breaker == null) {
      // An unregistered name fails at once instead of returning null.
      throw new IllegalArgumentException("No circuit breaker named [" + name + "]");
    }
    return breaker;
  }
}
