/*
 * Message that carries a stats summary from a store to its worker actor, along with the
 * originating StoreContext. It acts as a one-field product: arity 1, element 0 is the summary, and
 * hashCode and toString are delegated to ProductRuntime. equals is stricter than the product view,
 * because it also requires both jobs to hold the same context instance.
 */
package unnamed;

public class StatsStoreWorkerJob implements Function0, Productlike {

    public StatsSummary getStats() {
        return this.stats;
    }

    @Override
    public String productPrefix() {
        return "StatsStoreWorkerJob";
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int n) {
        // The only valid index is 0; any other index throws IndexOutOfBoundsException carrying
        // that index as text.
        switch (n) {
            case 0:
                return getStats();
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxInt(n).toString());
        }
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.typedProductIterator(this);
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof StatsStoreWorkerJob;
    }

    @Override
    public int hashCode() {
        return ProductRuntime.MODULE$.productHash(this);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }

    @Override
    public boolean equals(Object other) {
        // Identical references are equal at once, with no field checks.
        if (this != other) {
            boolean sameContext;
            if (other instanceof StatsStoreWorkerJob) {
                // Contexts are compared by reference, so jobs with equal summaries from different
                // stores are never equal.
                sameContext = ((StatsStoreWorkerJob) other).getContext() == getContext();
            } else {
                sameContext = false;
            }
            if (sameContext) {
                StatsStoreWorkerJob job = (StatsStoreWorkerJob) other;
                StatsSummary ownStats = getStats();
                StatsSummary otherStats = job.getStats();
                // The summaries compare null-safely, and canEqual is checked from the other side
                // so the relation stays symmetric.
                boolean equal = (ownStats == null ? otherStats == null : ownStats.equals(otherStats))
                        && job.canEqual(this);
                if (equal)
                    return true;
            }
            return false;
        } else {
            return true;
        }
    }

    public StoreContext getContext() {
        return this.context;
    }

    /**
     * Public final so holders can read the originating store directly as well as through
     * getContext.
     */
    public final StoreContext context;
    private final StatsSummary stats;

    /**
     * A null context throws NullPointerException; a null summary is accepted, and equals handles
     * it.
     */
    public StatsStoreWorkerJob(StoreContext context, StatsSummary stats) {
        this.stats = stats;
        if (context != null)
            this.context = context;
        else
            throw new NullPointerException();
        ProductSupport.init(this);
    }
}
