/*
 * Zero-argument function that always throws an Exception saying a TraceReceiver is required. It
 * serves as the getOrElse fallback when no receiver was supplied.
 */
package unnamed;

public final class BootFailureThunk extends AbstractFunction0 implements SerializableMarker {
   public final NoReturn fail() {
      try {
         throw new Exception("LocalMemoryAnalyzerBoot must be used with a TraceReceiver");
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public final Object apply() {
      try {
         throw this.fail();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public BootFailureThunk(AnalyzerContext context) {
   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The generic cast lets the checked Exception escape apply, which declares none. Callers
      // receive the original Exception object unwrapped.
      throw (T) thrown;
   }
}
