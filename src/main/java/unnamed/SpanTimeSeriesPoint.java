/*
 * Holds one immutable time series point made of a start time, an end time and an int count.
 * getTimestamp from TimeSeriesPoint returns the start time, startTime and endTimestamp are
 * aliases, and create builds a new point from its arguments without reading this one. equals,
 * hashCode and productElement use the three values in constructor order.
 */
package unnamed;

public class SpanTimeSeriesPoint
    implements TimeSeriesPoint, Marker, Productlike {

    private final long startTime;
    private final long endTime;
    private final int count;

    @Override
    public long getTimestamp() {
        return startTime;
    }

    public long endTime() {
        return endTime;
    }

    public int count() {
        return count;
    }

    /**
     * Does not read this instance's fields, so it can be called on any point to make an unrelated
     * one.
     */
    public SpanTimeSeriesPoint create(long startTime, long endTime, int count) {
        return new SpanTimeSeriesPoint(startTime, endTime, count);
    }

    public long startTime() {
        return getTimestamp();
    }

    public long endTimestamp() {
        return endTime();
    }

    @Override
    public String productPrefix() {
        return "SpanTimeSeriesPoint";
    }

    @Override
    public int productArity() {
        return 3;
    }

    @Override
    public Object productElement(int index) {
        Number number;
        // The two times are boxed through boxLong, while count goes through boxInt; any index
        // outside 0..2 throws IndexOutOfBoundsException with the index.
        switch (index) {
            case 0:
                number = NumberBoxer.boxLong(getTimestamp());
                break;
            case 1:
                number = NumberBoxer.boxLong(endTime());
                break;
            case 2:
                number = NumberBoxer.boxInt(count());
                break;
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
        }
        return number;
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.typedIterator(this);
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof SpanTimeSeriesPoint;
    }

    @Override
    public int hashCode() {
        // count enters the mix as its raw int while both times pass through longHash; the final 3
        // matches productArity.
        return HashCodes.finalizeHash(HashCodes.mix(HashCodes.mix(HashCodes
            .mix(-889275714, HashCodes.longHash(getTimestamp())),
            HashCodes.longHash(endTime())), count()), 3);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            int isSameClass;
            if (other instanceof SpanTimeSeriesPoint) {
                isSameClass = 1;
            } else {
                isSameClass = 0;
            }
            if (isSameClass != 0) {
                SpanTimeSeriesPoint that = (SpanTimeSeriesPoint) other;
                // All three values are primitives compared with ==, so no null handling is needed;
                // canEqual on the other point is checked last.
                if ((getTimestamp() == that.getTimestamp() &&
                        endTime() == that.endTime() &&
                        count() == that.count() &&
                        that.canEqual(this) ?
                        1 :
                        0) != 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Nothing ties endTime to startTime, so a point that ends before it starts is accepted.
     */
    public SpanTimeSeriesPoint(long startTime, long endTime, int count) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.count = count;
        ReleaseFence.release(this);
    }
}
