/*
 * A process-wide registry mapping each TypeLimiter to its licence checker, consulted by resolve.
 * Concurrent maps let registration and lookup happen on different threads, and registering again
 * for the same limiter replaces the earlier entry.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The licence checks in force, one per kind of limited value, and their verdict on a value. A kind
 * with no check refuses every value.
 */
public final class LimiterResolver {
   public static final LimiterResolver MODULE$ = new LimiterResolver();
   private final Map<TypeLimiter, LicenseGate> gates = new ConcurrentHashMap<>();
   private final Map<TypeLimiter, LicenseCheck> checks = new ConcurrentHashMap<>();

   private LimiterResolver() {
   }

   public void subscribe(final TypeLimiter limiter, final LicenseGate gate) {
      this.gates.put(limiter, gate);
   }

   public void register(final TypeLimiter limiter, final LicenseCheck check) {
      this.checks.put(limiter, check);
   }

   public LicenseResult resolve(final TypeLimiter limiter, final String value) {
      // A LicenseCheck registered for the limiter takes precedence; the gate is consulted only
      // when no check exists for it.
      LicenseCheck check = this.checks.get(limiter);
      if (check != null) {
         return check.verify(value);
      }

      LicenseGate gate = this.gates.get(limiter);
      if (gate != null) {
         return gate.checkLicense(value);
      }

      // Neither kind is registered, so the value is refused with a single error naming the
      // limiter.
      return new LicenseResult(false, KindSeq.of("License: No licence check for " + limiter));
   }
}
