package unnamed;

/**
 * The result of a check that passed.
 */
public final class ValidLicense {
   public static final ValidLicense MODULE$ = new ValidLicense();

   private ValidLicense() {
   }

   public boolean isValid() {
      return true;
   }

   public KindSeq failures() {
      return KindSeq.of();
   }
}
