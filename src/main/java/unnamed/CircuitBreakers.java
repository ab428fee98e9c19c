/*
 * Static helper that runs an operation through the breaker the BreakerRegistry singleton returns
 * for a name, letting its exceptions propagate.
 */
package unnamed;

public abstract class CircuitBreakers {

  public static Object executeNamed(BreakerRegistry registry, String breaker, Function0 operation) throws HalfOpenFailureException, OpenCircuitException {
    return BreakerRegistry.MODULE$.getBreaker(breaker).execute(operation);
  }

  public static void ensureRegistered(BreakerRegistry registry) {

  }

}
