/*
 * Supplies an empty string when a filter has no time-range part, so NextLinkBuilder returns only
 * the paging text.
 */
package unnamed;

public final class EmptyStringSupplier2
        extends AbstractFunction0
        implements Function0 {
    public final String empty() {
        return "";
    }

    @Override
    public Object apply() {
        return this.empty();
    }

    public EmptyStringSupplier2(NextLinkBuilder builder) {
    }
}
