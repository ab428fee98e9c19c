/*
 * Supplies an empty string when NextPageWriter has no paged query, which leaves the next URL
 * ending in a bare "?".
 */
package unnamed;

public final class EmptyNextSuffix extends AbstractFunction0 implements Function0 {
    public final String empty() {
        return "";
    }

    @Override
    public Object apply() {
        return this.empty();
    }

    public EmptyNextSuffix(NextPageWriter writer) {
    }
}
