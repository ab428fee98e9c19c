/*
 * Holds four values (a TimeRange, a Scope, a MetadataStatsMetrics and a Uuid) in final fields that
 * the constructor sets once. It exposes them through getters and through the positional product
 * interface of productPrefix, productArity and productElement. Equality compares the four values
 * in declaration order and treats null safely. hashCode and toString are handed to ProductRuntime.
 * MetadataStatsFactory builds instances through create or through its four-argument apply.
 */
package unnamed;

public class MetadataStats implements asE, Productlike {
    private final TimeRange sizeStats;
    private final Scope timeStats;
    private final MetadataStatsMetrics metrics;
    private final Uuid extraStats;

    public TimeRange getSizeStats() {
        return sizeStats;
    }

    public Scope getTimeStats() {
        return timeStats;
    }

    public MetadataStatsMetrics getMetrics() {
        return metrics;
    }

    public Uuid getExtraStats() {
        return extraStats;
    }

    @Override
    public String productPrefix() {
        return "MetadataStats";
    }

    @Override
    public int productArity() {
        return 4;
    }

    @Override
    public Object productElement(int index) {
        Object o;
        // Positions follow constructor order, 0 through 3, matching productArity. Any other index,
        // negative ones included, throws with the index as its message; for example, index 4 gives
        // "4".
        switch (index) {
            case 0:
                o = getSizeStats();
                break;
            case 1:
                o = getTimeStats();
                break;
            case 2:
                o = getMetrics();
                break;
            case 3:
                o = getExtraStats();
                break;
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
        }
        return o;
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof MetadataStats;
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
    public boolean equals(Object o) {
        // The same reference returns true before any field is read.
        if (this != o) {
            int isMetadataStats;
            if (o instanceof MetadataStats) {
                isMetadataStats = 1;
            } else {
                isMetadataStats = 0;
            }
            if (isMetadataStats != 0) {
                MetadataStats other = (MetadataStats) o;
                TimeRange sizeStats = getSizeStats();
                TimeRange otherSizeStats = other.getSizeStats();
                int equal;
                // A field pair counts as equal when both values are null or when equals returns
                // true. The first mismatch stops the chain and leaves equal at 0.
                if (sizeStats == null ? otherSizeStats == null : sizeStats.equals(otherSizeStats)) {
                    Scope scope = getTimeStats();
                    Scope otherScope = other.getTimeStats();
                    if (scope == null ? otherScope == null : scope.equals(otherScope)) {
                        MetadataStatsMetrics metrics = getMetrics();
                        MetadataStatsMetrics otherMetrics = other.getMetrics();
                        if (metrics == null ? otherMetrics == null : metrics.equals(otherMetrics)) {
                            Uuid extraStats = getExtraStats();
                            Uuid otherExtraStats = other.getExtraStats();
                            // other.canEqual(this) runs last, so a subclass that narrows canEqual
                            // can refuse equality with a plain MetadataStats, which keeps equals
                            // symmetric.
                            if ((extraStats == null ? otherExtraStats == null : extraStats.equals(otherExtraStats)) && other.canEqual(this)) {
                                equal = 1;
                            } else {
                                equal = 0;
                            }
                        } else {
                            equal = 0;
                        }
                    } else {
                        equal = 0;
                    }
                } else {
                    equal = 0;
                }
                if (equal != 0) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public MetadataStats(TimeRange sizeStats, Scope timeStats, MetadataStatsMetrics metrics, Uuid extraStats) {
        this.sizeStats = sizeStats;
        this.timeStats = timeStats;
        this.metrics = metrics;
        this.extraStats = extraStats;
        // ProductInit.init runs only after all four fields are assigned.
        ProductInit.init(this);
    }
}
