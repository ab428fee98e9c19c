/*
 * An immutable holder of a licence's licensee name, node limit and expiry instant in epoch
 * milliseconds, set once in the constructor and read through plain accessors.
 */
package unnamed;

/**
 * A licence as the settings give it: the licensee, the most nodes it allows and when it expires
 * (epoch milliseconds).
 */
public final class LicenseRecord {
   private final String name;
   private final int maxNodes;
   private final long expiryTime;

   public LicenseRecord(final String name, final int maxNodes, final long expiryTime) {
      this.name = name;
      this.maxNodes = maxNodes;
      this.expiryTime = expiryTime;
   }

   public String name() {
      return this.name;
   }

   public int maxNodes() {
      return this.maxNodes;
   }

   public long expiryTime() {
      return this.expiryTime;
   }
}
