/*
 * Holds an immutable record of percentile statistics for one span: an origin TimeRange, a Scope, a
 * label, a timestamp, a StatsSummary and a histogram Uuid, all fixed at construction. The
 * ActorInfo2 methods actorRef, actorName and label return the first three of these. productElement
 * lists the six values by index in constructor order, and productIterator and toString pass the
 * instance to ProductRuntime. equals and hashCode read the same six fields, so instances that are
 * equal also hash alike.
 */
package unnamed;

public class PercentilesSpanStats
    implements ActorInfo2, Marker, Productlike {

    /**
     * Returned by actorRef, not by a method named after the field; the constructor accepts null
     * for every reference field, and equals compares each one null-safely.
     */
    private final TimeRange origin;
    private final Scope scope;
    private final String label;
    private final long timestamp;
    private final StatsSummary summary;
    private final Uuid histogram;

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

    public long timestamp() {
        return timestamp;
    }

    public StatsSummary summary() {
        return summary;
    }

    public Uuid histogram() {
        return histogram;
    }

    @Override
    public String productPrefix() {
        return "PercentilesSpanStats";
    }

    @Override
    public int productArity() {
        // Must stay equal to the number of cases in productElement and to the final argument, 6,
        // passed to HashCodes.finalizeHash in hashCode.
        return 6;
    }

    @Override
    public Object productElement(int index) {
        Object o;
        // Index 3 boxes the long timestamp through NumberBoxer; any index outside 0..5, such as -1
        // or 6, throws IndexOutOfBoundsException with the index as its message.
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
                o = NumberBoxer.boxLong(timestamp());
                break;
            case 4:
                o = summary();
                break;
            case 5:
                o = histogram();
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
        return other instanceof PercentilesSpanStats;
    }

    @Override
    public int hashCode() {
        // Starts from a fixed value and mixes each field's hash in constructor order, with the
        // timestamp going through longHash; reordering the mixes changes every hash but still
        // keeps equal objects hashing alike.
        return HashCodes.finalizeHash(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes
            .mix(HashCodes.mix(
                HashCodes.mix(-889275714, HashCodes.hashOf(actorRef())),
                HashCodes.hashOf(actorName())), HashCodes.hashOf(label())),
            HashCodes.longHash(timestamp())), HashCodes.hashOf(summary())),
            HashCodes.hashOf(histogram())), 6);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }

    @Override
    public boolean equals(Object other) {
        // Identical references return true at once; otherwise the argument must be a
        // PercentilesSpanStats, each reference field must match by equals with two nulls counting
        // as equal, and the timestamps must be the same number.
        if (this != other) {
            int isSameClass;
            if (other instanceof PercentilesSpanStats) {
                isSameClass = 1;
            } else {
                isSameClass = 0;
            }
            if (isSameClass != 0) {
                PercentilesSpanStats that = (PercentilesSpanStats) other;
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
                        if ((thisLabel == null ?
                            thatLabel == null :
                            thisLabel.equals(thatLabel)) &&
                            timestamp() == that.timestamp()) {
                            StatsSummary thisSummary = summary();
                            StatsSummary thatSummary = that.summary();
                            if (thisSummary == null ?
                                    thatSummary == null :
                                    thisSummary.equals(thatSummary)) {
                                Uuid thisHistogram = histogram();
                                Uuid thatHistogram = that.histogram();
                                // canEqual is asked of the other object only after every field
                                // matched, so a subclass that narrows canEqual makes equality fail
                                // in both directions.
                                if ((thisHistogram == null ?
                                    thatHistogram == null :
                                    thisHistogram.equals(thatHistogram)) &&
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

    public PercentilesSpanStats(TimeRange origin, Scope scope, String label,
            long timestamp, StatsSummary summary, Uuid histogram) {
        this.origin = origin;
        this.scope = scope;
        this.label = label;
        this.timestamp = timestamp;
        this.summary = summary;
        this.histogram = histogram;
        ReleaseFence.release(this);
    }
}
