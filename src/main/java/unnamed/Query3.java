/*
 * Immutable value describing one statistics query: the time range to read, the scope filter, and
 * an expression selecting the output form. It follows the product protocol: hashCode and toString
 * come from ProductRuntime over the three elements, and equals compares them field by field. The
 * constructor registers each instance with ProductRegistry.
 */
package unnamed;

public class Query3 implements Function0, Productlike {
    /**
     * Time range for the query.
     */
    private final TimeRange source;
    /**
     * Filter for the query.
     */
    private final Scope filter;
    /**
     * Expression for the query.
     */
    private final Flow expression;

    public TimeRange getSource() {
        return this.source;
    }

    public Scope getFilter() {
        return this.filter;
    }

    public Flow getExpression() {
        return this.expression;
    }

    @Override
    public String productPrefix() {
        // Reports the name "Query" rather than the class name.
        return "Query";
    }

    @Override
    public int productArity() {
        return 3;
    }

    @Override
    public Object productElement(int n) {
        Object ret = null;
        // Index order matches the constructor: 0 is the source, 1 the filter, 2 the expression.
        // Any other n, such as 3 or -1, throws IndexOutOfBoundsException carrying n.
        switch (n) {
        case 0: {
            ret = this.getSource();
            break;
        }
        case 1: {
            ret = this.getFilter();
            break;
        }
        case 2: {
            ret = this.getExpression();
            break;
        }
        default: {
            throw new IndexOutOfBoundsException(NumberBoxer.box(n).toString());

        }
        }
        return ret;
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }

    @Override
    public boolean canEqual(Object other) {
        return (other instanceof Query3);
    }

    @Override
    public int hashCode() {
        return ProductRuntime.MODULE$.productHash(this);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productString(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other){
            return true;
        } else {
            boolean isQuery = other instanceof Query3;
            if (! isQuery){
                return false;
            } else {
                Query3 that = (Query3) other;

                TimeRange thisSource = this.getSource();
                TimeRange thatSource = that.getSource();
                Scope thisFilter = this.getFilter();
                Scope thatFilter = that.getFilter();
                Flow thisExpression = this.getExpression();
                Flow thatExpression = that.getExpression();
                // A null field equals only a null field; non-null fields use their own equals.
                boolean same = (thisSource == null ? thatSource == null : thisSource.equals(thatSource))
                        && (thisFilter == null ? thatFilter == null : thisFilter.equals(thatFilter))
                        && (thisExpression == null ? thatExpression == null : thisExpression.equals(thatExpression));

                // The last canEqual check, made on the other object, lets a subclass refuse
                // equality with a plain Query3 and keeps equals symmetric.
                return same ? that.canEqual(this) : false;
            }
        }
    }

    public Query3(TimeRange source, Scope filter, Flow expression) {
        this.source = source;
        this.filter = filter;
        this.expression = expression;
        ProductRegistry.register(this);
    }
}
