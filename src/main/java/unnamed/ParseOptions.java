/*
 * Carries one flag that ParseableSource reads to return empty settings instead of failing when the
 * source is absent.
 */
package unnamed;

/**
 * How a settings source is read: whether a missing source counts as empty.
 */
public final class ParseOptions {
    private final boolean allowMissing;

    public ParseOptions(boolean allowMissing) {
        this.allowMissing = allowMissing;
    }

    public boolean isAllowMissing() {
        return allowMissing;
    }
}
