/*
 * An immutable product of three values (a time range, a Scope and a string key), tied to the
 * SummarySpanStatsActor that created it. Element access, iteration, hashCode and toString go
 * through ProductRuntime over the three fields, in the fixed order source, strategy, key. Equality
 * needs the same owner instance as well as equal fields, so values from two different actors never
 * compare equal even when their fields match.
 */
package unnamed;

public
class GroupBy2 implements ScalaSerializable, Productlike {
    private final TimeRange source;
    private final Scope strategy;
    private final String key;
    /**
     * Compared by reference in equals but not one of the three product elements.
     */
    public final SummarySpanStatsActor owner;

    public TimeRange getSource() {
        return source;
    }

    public Scope getStrategy() {
        return strategy;
    }


    public String getKey() {
        return key;
    }

    @Override
    public String productPrefix() {
        return "GroupBy";
    }

    @Override
    public int productArity() {
        return 3;
    }

    @Override
    public Object productElement(int i) {
        // Index 0 gives source, 1 gives strategy and 2 gives key; any other index, including a
        // negative one, throws IndexOutOfBoundsException.
        Object o;
        switch (i) {
            case 0:
                o = getSource();
                break;
            case 1:
                o = getStrategy();
                break;
            case 2:
                o = getKey();
                break;
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxInt(i).toString());
        }
        return o;
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.iteratorOf(this);
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GroupBy2;
    }

    @Override
    public int hashCode() {
        return ProductRuntime.MODULE$.hashCodeOf(this);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.toStringOf(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            Object candidate = o;
            int isGroupBy;
            // The owner test uses ==, so a GroupBy2 from another actor instance fails here before
            // any field is compared.
            if (candidate instanceof GroupBy2 && ((GroupBy2) candidate).getOwner() == this.getOwner()) {
                isGroupBy = 1;
            } else {
                isGroupBy = 0;
            }
            if (isGroupBy != 0) {
                GroupBy2 other = (GroupBy2) o;
                TimeRange source = getSource();
                TimeRange otherSource = other.getSource();
                int isEqual;
                // Fields are compared in order, with null-tolerant equality: two nulls count as
                // equal, but a single null does not.
                if (source == null ? otherSource == null : source.equals(otherSource)) {
                    Scope strategy = getStrategy();
                    Scope otherStrategy = other.getStrategy();
                    if (strategy == null ? otherStrategy == null : strategy.equals(otherStrategy)) {
                        String key = getKey();
                        String otherKey = other.getKey();
                        // canEqual is asked of the other object last, so a subclass that narrows
                        // canEqual can refuse the match from either side.
                        if ((key == null ? otherKey == null : key.equals(otherKey)) && other.canEqual(this)) {
                            isEqual = 1;
                        } else {
                            isEqual = 0;
                        }
                    } else {
                        isEqual = 0;
                    }
                } else {
                    isEqual = 0;
                }
                if (isEqual != 0) {
                    return true;
                }
            }
            return false;
        }
        // Reached only when o is this same reference.
        return true;
    }

    public SummarySpanStatsActor getOwner() {
        return owner;
    }

    public GroupBy2(SummarySpanStatsActor actor, TimeRange source, Scope strategy, String key) {
        this.source = source;
        this.strategy = strategy;
        this.key = key;
        // A null actor throws here after the three fields are stored; ProductInit runs only once
        // the owner is set.
        if (actor == null) {
            throw new NullPointerException();
        }
        owner = actor;
        ProductInit.init(this);
    }
}
