/*
 * Immutable value holding the time range, scope and key of one grouping, plus the analyzer that
 * created it. It follows the product protocol: productElement exposes the three fields, and
 * hashCode and toString come from them through ProductRuntime. Equality also requires the same
 * owner instance, so two queries with equal fields from different analyzers are not equal.
 * TraceStatsAnalyzer creates instances in newGroupBy and turns them into stats keys in toEvent.
 */
package unnamed;

/**
 * Group by key of a percentile query: the query source, the span scope and the key.
 */
public class GroupByQuery implements Applicable, Productlike {
    
    private final TimeRange pattern;
    
    public TimeRange getPattern() {
        return pattern;
    }
    
    private final Scope fieldSelector;
    
    public Scope getFieldSelector() {
        return fieldSelector;
    }
    
    private final String key;
    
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
    
    /**
     * Index 0 is the pattern, 1 the field selector and 2 the key, matching productArity; any other
     * index, such as 3 or -1, throws IndexOutOfBoundsException with the index as its message.
     */
    @Override
    public Object productElement(final int x) {
        Object z;
        switch (x) {
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(x).toString());
            case 2:
                z = getKey();
                break;
            case 1:
                z = getFieldSelector();
                break;
            case 0:
                z = getPattern();
                break;
        }
        return z;
    }
    
    @Override
    public ProductIterator productIterator() {
        return ProductRuntime$.MODULE$.productIterator(this);
    }
    
    @Override
    public boolean canEqual(final Object other) {
        return other instanceof GroupByQuery;
    }
    
    /**
     * Hashed from the three product elements only. Leaving the owner out still agrees with equals,
     * because equal queries share all three elements.
     */
    @Override
    public int hashCode() {
        return ProductRuntime$.MODULE$.productHash(this);
    }
    
    @Override
    public String toString() {
        return ProductRuntime$.MODULE$.productToString(this);
    }
    
    /**
     * A query equals itself at once. Otherwise the other object must be a GroupByQuery with the
     * identical owner; then pattern, selector and key are compared null-safely, and finally
     * other.canEqual(this) must agree so a subclass can refuse.
     */
    @Override
    public boolean equals(final Object other) {
        boolean z;
        if (this != other) {
            Object gq = other;
            if ((gq instanceof GroupByQuery) && ((GroupByQuery) gq).getOwner() == getOwner()) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                GroupByQuery v = (GroupByQuery) other;
                TimeRange fv = getPattern();
                TimeRange fv1 = v.getPattern();
                boolean z1;
                if (fv == null ? fv1 == null : fv.equals(fv1)) {
                    Scope fw = getFieldSelector();
                    Scope fw1 = v.getFieldSelector();
                    if (fw == null ? fw1 == null : fw.equals(fw1)) {
                        String s = getKey();
                        String s1 = v.getKey();
                        if ((s == null ? s1 == null : s.equals(s1)) && v.canEqual(this)) {
                            z1 = true;
                        } else {
                            z1 = false;
                        }
                    } else {
                        z1 = false;
                    }
                } else {
                    z1 = false;
                }
                if (z1) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    public TraceStatsAnalyzer getOwner() {
        return owner;
    }
    
    /**
     * The fields are assigned before the null check, but a null analyzer still throws
     * NullPointerException before owner is set or product support is initialised.
     */
    public GroupByQuery(final TraceStatsAnalyzer m, final TimeRange pattern, final Scope fieldSelector, final String key) {
        this.pattern = pattern;
        this.fieldSelector = fieldSelector;
        this.key = key;
        if (m == null)
            throw new NullPointerException();
        owner = m;
        ProductSupport.init(this);
    }
    
    /**
     * Public as well as readable through getOwner; equals compares it by reference.
     */
    public final TraceStatsAnalyzer owner;

}
