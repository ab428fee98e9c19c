/*
 * Zero-argument function that fails on every call with an Exception saying LocalMemoryAnalyzerBoot
 * needs a MemoryTraceEventListener; it never returns a value.
 */
package unnamed;

public final class LocalMemoryBootUnsupported extends AbstractFunction0 implements Applicable {
    
    public final NoReturn unsupportedAnalyzer() {
        // The checked Exception passes through sneakyThrow, so callers get it unwrapped even
        // though no throws clause declares it.
        try {
            throw new Exception("LocalMemoryAnalyzerBoot must be used with MemoryTraceEventListener");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object apply() {
        try {
            // The throw only satisfies the compiler; unsupportedAnalyzer has already thrown.
            throw unsupportedAnalyzer();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public LocalMemoryBootUnsupported(final AnalyzerContext w) { }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
}
