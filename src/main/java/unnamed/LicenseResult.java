/*
 * An immutable licence verdict whose failure sequence is what both getFailure and the
 * LimiterResult errors return, so the two always give the same object.
 */
package unnamed;

/**
 * The outcome of a licence check: whether it passed and, when not, why.
 */
public final class LicenseResult implements LimiterResult {
   private final boolean valid;
   private final KindSeq failure;

   public LicenseResult(final boolean valid, final KindSeq failure) {
      this.valid = valid;
      this.failure = failure;
   }

   @Override
   public boolean isValid() {
      return this.valid;
   }

   public KindSeq getFailure() {
      return this.failure;
   }

   @Override
   public KindSeq errors() {
      return this.failure;
   }

   @Override
   public boolean equals(final Object other) {
      // Two results are equal only when both the validity flag and the failure sequences match.
      return other instanceof LicenseResult && this.valid == ((LicenseResult)other).valid && this.failure.equals(((LicenseResult)other).failure);
   }

   @Override
   public int hashCode() {
      // Combines the two fields the usual way; Boolean.hashCode gives 1231 for true and 1237 for
      // false, and that times 31 is added to the failure hash.
      return 31 * Boolean.hashCode(this.valid) + this.failure.hashCode();
   }

   @Override
   public String toString() {
      return "LicenseResult(" + this.valid + "," + this.failure + ")";
   }
}
