/*
 * Holds an immutable series of time points for one span, together with an origin TimeRange, a
 * Scope, a label and a bucket Uuid. Through MetricsSeries, withPoints delegates to withSeries,
 * which copies the other four fields into a new instance built by create and replaces only the
 * series. traceOrigin, scopeKey, labelText and bucketView read back the ActorInfo2 and bucket
 * values. productElement, equals and toString cover the five fields in constructor order, while
 * hashCode goes through ProductRuntime.
 */
package unnamed;

public class SpanTimeSeries
    implements ActorInfo2, MetricsSeries, Marker, Productlike {

    private final TimeRange origin;
    private final Scope scope;
    private final String label;
    private final TimeSeries series;
    private final Uuid buckets;

    @Override
    public TimeRange actorRef() {
        return origin;
    }

    @Override
    public Scope actorName() {
        return scope;
    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public TimeSeries getPoints() {
        return series;
    }

    public Uuid buckets() {
        return buckets;
    }

    /**
     * Leaves this instance untouched and returns a new one; because it goes through create, an
     * override of create also changes what withSeries and withPoints return.
     */
    public SpanTimeSeries withSeries(TimeSeries series) {
        return create(traceOrigin(), scopeKey(), labelText(), series,
            bucketView());
    }

    /**
     * Builds a fresh instance from its arguments alone and does not read this instance's fields.
     */
    public SpanTimeSeries create(TimeRange origin, Scope scope, String label,
            TimeSeries series, Uuid buckets) {
        return new SpanTimeSeries(origin, scope, label, series, buckets);
    }

    public TimeRange traceOrigin() {
        return actorRef();
    }

    public Scope scopeKey() {
        return actorName();
    }

    public String labelText() {
        return label();
    }

    public Uuid bucketView() {
        return buckets();
    }

    @Override
    public String productPrefix() {
        return "SpanTimeSeries";
    }

    @Override
    public int productArity() {
        return 5;
    }

    @Override
    public Object productElement(int index) {
        Object o;
        // Index 3 returns the series through getPoints; any index outside 0..4 throws
        // IndexOutOfBoundsException with the index.
        switch (index) {
            case 0:
                o = actorRef();
                break;
            case 1:
                o = actorName();
                break;
            case 2:
                o = label();
                break;
            case 3:
                o = getPoints();
                break;
            case 4:
                o = buckets();
                break;
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
        }
        return o;
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.typedIterator(this);
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof SpanTimeSeries;
    }

    @Override
    public int hashCode() {
        // Unlike the other records here, this one hands the whole instance to ProductRuntime
        // instead of mixing the fields itself; since equals compares all five fields, that hash
        // must agree for any instances equals accepts.
        return ProductRuntime.MODULE$.productHash(this);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }

    @Override
    public boolean equals(Object other) {
        // Identical references return true at once; otherwise each of the five reference fields is
        // compared null-safely with equals in constructor order, and that.canEqual(this) decides
        // last.
        if (this != other) {
            int isSameClass;
            if (other instanceof SpanTimeSeries) {
                isSameClass = 1;
            } else {
                isSameClass = 0;
            }
            if (isSameClass != 0) {
                SpanTimeSeries that = (SpanTimeSeries) other;
                TimeRange thisOrigin = actorRef();
                TimeRange thatOrigin = that.actorRef();
                int isEqual;
                if (thisOrigin == null ?
                        thatOrigin == null :
                        thisOrigin.equals(thatOrigin)) {
                    Scope thisScope = actorName();
                    Scope thatScope = that.actorName();
                    if (thisScope == null ?
                            thatScope == null :
                            thisScope.equals(thatScope)) {
                        String thisLabel = label();
                        String thatLabel = that.label();
                        if (thisLabel == null ?
                                thatLabel == null :
                                thisLabel.equals(thatLabel)) {
                            TimeSeries thisSeries = getPoints();
                            TimeSeries thatSeries = that.getPoints();
                            if (thisSeries == null ?
                                    thatSeries == null :
                                    thisSeries.equals(thatSeries)) {
                                Uuid thisBuckets = buckets();
                                Uuid thatBuckets = that.buckets();
                                if ((thisBuckets == null ?
                                        thatBuckets == null :
                                        thisBuckets.equals(thatBuckets)) &&
                                        that.canEqual(this)) {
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
        return true;
    }

    @Override
    public MetricsSeries withPoints(TimeSeries points) {
        // Declared to return MetricsSeries, but the object it returns is the SpanTimeSeries that
        // withSeries builds.
        return withSeries(points);
    }

    public SpanTimeSeries(TimeRange origin, Scope scope, String label,
            TimeSeries series, Uuid buckets) {
        this.origin = origin;
        this.scope = scope;
        this.label = label;
        this.series = series;
        this.buckets = buckets;
        ReleaseFence.release(this);
    }
}
