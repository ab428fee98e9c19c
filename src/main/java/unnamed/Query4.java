/*
 * Immutable value for a parsed query, holding time-range parameters, a scope, a path and optional
 * start and end values. QueryHandler takes it from QueryCompiler's Right result, and uses the
 * first three to fetch and build a series and the last two to scale that series. Product-style
 * accessors expose the five fields in a fixed order, from which ProductRuntime derives hashCode
 * and toString. equals compares the same fields null-safely in the same order.
 */
package unnamed;

public class Query4 implements Applicable, Productlike {
    private final TimeRange parameters;
    private final Scope range;
    private final String path;
    /**
     * QueryHandler passes startTime and endTime to ScalingUtil.scale, where the start divides the
     * point count and the end caps the threshold.
     */
    private final Flow startTime;
    private final Flow endTime;

    public TimeRange getParameters() {
        return parameters;
    }

    public Scope getRange() {
        return range;
    }

    public String getPath() {
        return path;
    }

    public Flow getStartTime() {
        return startTime;
    }

    public Flow getEndTime() {
        return endTime;
    }

    @Override
    public String productPrefix() {
        // The product name is reported as "Query", not as the class name.
        return "Query";
    }

    @Override
    public int productArity() {
        // The arity must stay equal to the number of cases that productElement accepts, which are
        // indexes 0 to 4.
        return 5;
    }

    @Override
    public Object productElement(int n) {
        Object element;
        // The index order is parameters, range, path, start, end; any other n, such as 5 or -1,
        // throws IndexOutOfBoundsException with the index as its message.
        switch (n) {
            case 0:
                element = getParameters();
                break;
            case 1:
                element = getRange();
                break;
            case 2:
                element = getPath();
                break;
            case 3:
                element = getStartTime();
                break;
            case 4:
                element = getEndTime();
                break;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(n).toString());
        }
        return element;
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }

    @Override
    public boolean canEqual(Object x$1) {
        // Any Query4 is accepted, including instances of a subclass, because the class is not
        // final.
        return x$1 instanceof Query4;
    }

    @Override
    public int hashCode() {
        return ProductRuntime.MODULE$._hashCode(this);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$._toString(this);
    }

    @Override
    public boolean equals(Object x$1) {
        // An object compared with itself returns true before any field is read.
        if (this != x$1) {
            boolean isQuery;
            if (x$1 instanceof Query4) {
                isQuery = true;
            } else {
                isQuery = false;
            }
            if (isQuery) {
                Query4 other = (Query4) x$1;
                TimeRange ownParameters = getParameters();
                TimeRange otherParameters = other.getParameters();
                boolean same;
                // Each field is compared null-safely, so two null fields count as equal; the first
                // mismatch makes the result false and skips the later fields.
                if (ownParameters == null ? otherParameters == null : ownParameters.equals(otherParameters)) {
                    Scope ownRange = getRange();
                    Scope otherRange = other.getRange();
                    if (ownRange == null ? otherRange == null : ownRange.equals(otherRange)) {
                        String ownPath = getPath();
                        String otherPath = other.getPath();
                        if (ownPath == null ? otherPath == null : ownPath.equals(otherPath)) {
                            Flow ownStart = getStartTime();
                            Flow otherStart = other.getStartTime();
                            if (ownStart == null ? otherStart == null : ownStart.equals(otherStart)) {
                                Flow ownEnd = getEndTime();
                                Flow otherEnd = other.getEndTime();
                                // Calling other.canEqual(this) last lets a subclass that narrows
                                // canEqual refuse equality in both directions.
                                if ((ownEnd == null ? otherEnd == null : ownEnd.equals(otherEnd)) && other.canEqual(this)) {
                                    same = true;
                                } else {
                                    same = false;
                                }
                            } else {
                                same = false;
                            }
                        } else {
                            same = false;
                        }
                    } else {
                        same = false;
                    }
                } else {
                    same = false;
                }
                if (same) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public Query4(TimeRange parameters, Scope range, String path, Flow startTime, Flow endTime) {
        this.parameters = parameters;
        this.range = range;
        this.path = path;
        this.startTime = startTime;
        this.endTime = endTime;
        ProductSupport.register(this);
    }
}
