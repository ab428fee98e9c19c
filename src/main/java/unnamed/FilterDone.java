/*
 * Single reply object; it has no equals override, so receivers can compare it by identity with
 * MODULE$.
 */
package unnamed;

/**
 * Sent back when an event filter has finished a batch.
 */
public final class FilterDone implements Applicable {
    public static final FilterDone MODULE$ = new FilterDone();

    private FilterDone() {
    }

    @Override
    public String toString() {
        // Fixed text, since the message has no fields.
        return "FilterDone";
    }
}
