/*
 * Holds one immutable span record of nine values: start and end Uuids, a name, a duration, a
 * TimeSpan kind, a count, a failure flag, and start and end series Uuids. getId returns start,
 * getSpanTypeName and spanTypeName return name, and displayName passes name through
 * SpanKindResolver.unprefixed. getEndTime combines duration with the kind's milliseconds.
 * productElement lists the nine values in constructor order, and equals and hashCode use the same
 * values.
 */
package unnamed;

public class Span implements Marker, Productlike {

    /**
     * The constructor and equals accept null for any reference field, but getEndTime and
     * displayName dereference kind and name.
     */
    private final Uuid start;
    private final Uuid end;
    private final String name;
    private final long duration;
    private final TimeSpan kind;
    private final int count;
    private final boolean failed;
    private final Uuid startSeries;
    private final Uuid endSeries;

    public Uuid start() {
        return start;
    }

    public Uuid end() {
        return end;
    }

    public String name() {
        return name;
    }

    public long duration() {
        return duration;
    }

    public TimeSpan kind() {
        return kind;
    }

    public int count() {
        return count;
    }

    public boolean failed() {
        return failed;
    }

    public Uuid startSeries() {
        return startSeries;
    }

    public Uuid endSeries() {
        return endSeries;
    }

    /**
     * Identifies the span by its start Uuid alone, while equals compares all nine fields, so two
     * spans with the same id can still be unequal.
     */
    public Uuid getId() {
        return start;
    }

    /**
     * Both getSpanTypeName and spanTypeName return the raw name with any underscore prefix kept;
     * displayName is the method that strips it.
     */
    public String getSpanTypeName() {
        return name;
    }

    public String spanTypeName() {
        return name;
    }

    /** The time the span ended: its start time (the duration field) plus its length. */
    public long getEndTime() {
        // Throws NullPointerException when kind is null; with duration 1000 and a kind whose
        // toMillis() is 250 it returns 1250, and the long sum wraps on overflow.
        return duration + kind.toMillis();
    }

    public String displayName() {
        // Returns the name unchanged when it has no leading underscore; a null name throws
        // NullPointerException inside unprefixed.
        return SpanKindResolver.MODULE$.unprefixed(name());
    }

    @Override
    public String productPrefix() {
        return "Span";
    }

    @Override
    public int productArity() {
        return 9;
    }

    @Override
    public Object productElement(int index) {
        Object o;
        // Index 5 boxes the int count and index 6 boxes the boolean failed; indices below 0 or
        // above 8 throw IndexOutOfBoundsException with the index.
        switch (index) {
            case 0:
                o = start();
                break;
            case 1:
                o = end();
                break;
            case 2:
                o = name();
                break;
            case 3:
                o = NumberBoxer.boxLong(duration());
                break;
            case 4:
                o = kind();
                break;
            case 5:
                o = NumberBoxer.boxInt(count());
                break;
            case 6:
                o = NumberBoxer.boxBoolean(failed());
                break;
            case 7:
                o = startSeries();
                break;
            case 8:
                o = endSeries();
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
        return other instanceof Span;
    }

    @Override
    public int hashCode() {
        // count is mixed in as its raw int and failed as 1231 or 1237, while duration goes through
        // longHash and references go through hashOf; the final 9 matches productArity.
        return HashCodes.finalizeHash(HashCodes.mix(HashCodes.mix(
            HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes
                .mix(HashCodes.mix(-889275714, HashCodes.hashOf(start())),
                    HashCodes.hashOf(end())), HashCodes.hashOf(name())),
                HashCodes.longHash(duration())), HashCodes.hashOf(kind())),
                count()), failed() ? 1231 : 1237),
            HashCodes.hashOf(startSeries())), HashCodes.hashOf(endSeries())), 9);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }

    @Override
    public boolean equals(Object other) {
        // Checks run in field order and stop at the first mismatch; a reference field counts as
        // equal when both sides are null, and duration, count and failed compare with ==.
        if (this != other) {
            int isSameClass;
            if (other instanceof Span) {
                isSameClass = 1;
            } else {
                isSameClass = 0;
            }
            if (isSameClass != 0) {
                Span that = (Span) other;
                Uuid thisStart = start();
                Uuid thatStart = that.start();
                int isEqual;
                if (thisStart == null ?
                        thatStart == null :
                        thisStart.equals(thatStart)) {
                    Uuid thisEnd = end();
                    Uuid thatEnd = that.end();
                    if (thisEnd == null ?
                            thatEnd == null :
                            thisEnd.equals(thatEnd)) {
                        String thisName = name();
                        String thatName = that.name();
                        if ((thisName == null ?
                                thatName == null :
                                thisName.equals(thatName)) &&
                                duration() == that.duration()) {
                            TimeSpan thisKind = kind();
                            TimeSpan thatKind = that.kind();
                            if ((thisKind == null ?
                                    thatKind == null :
                                    thisKind.equals(thatKind)) &&
                                    count() == that.count() &&
                                    failed() == that.failed()) {
                                Uuid thisStartSeries = startSeries();
                                Uuid thatStartSeries = that.startSeries();
                                if (thisStartSeries == null ?
                                        thatStartSeries == null :
                                        thisStartSeries.equals(thatStartSeries)) {
                                    Uuid thisEndSeries = endSeries();
                                    Uuid thatEndSeries = that.endSeries();
                                    // that.canEqual(this) is checked only after all nine fields
                                    // agree, so a subclass that narrows canEqual makes equality
                                    // fail in both directions.
                                    if ((thisEndSeries == null ?
                                            thatEndSeries == null :
                                            thisEndSeries.equals(thatEndSeries)) &&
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

    /**
     * No argument is validated; a null kind or name first fails in getEndTime or displayName.
     */
    public Span(Uuid start, Uuid end, String name, long duration, TimeSpan kind,
            int count, boolean failed, Uuid startSeries, Uuid endSeries) {
        this.start = start;
        this.end = end;
        this.name = name;
        this.duration = duration;
        this.kind = kind;
        this.count = count;
        this.failed = failed;
        this.startSeries = startSeries;
        this.endSeries = endSeries;
        ReleaseFence.release(this);
    }
}
