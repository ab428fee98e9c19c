/*
 * Holds three value-and-time pairs (rate, peakRate and averageRate), each a double with a long
 * time, in final fields. merge combines two instances pair by pair. Equality compares all six
 * primitives with ==, and hashCode mixes the same six values in field order. productElement
 * exposes them as boxed numbers in that same order.
 */
package unnamed;

public class PeakInvocationRateMetrics implements asE, Productlike {
    private final double rate;
    private final long rateTime;
    private final double peakRate;
    private final long peakRateTime;
    private final double averageRate;
    private final long averageRateTime;

    public double getRate() {
        return rate;
    }

    public long getRateTime() {
        return rateTime;
    }

    public double getPeakRate() {
        return peakRate;
    }

    public long getPeakRateTime() {
        return peakRateTime;
    }

    public double getAverageRate() {
        return averageRate;
    }

    public long getAverageRateTime() {
        return averageRateTime;
    }

    // Combines each value and its time with the matching pair of the other metrics
    public PeakInvocationRateMetrics merge(PeakInvocationRateMetrics other) {
        // Each pair goes to PlayStatsFactory.selectByPredicate as this side's boxed value and
        // time, then the other side's boxed value and time, then a function object. The returned
        // NamedPair gives the merged value through firstDouble and its time through secondLong.
        NamedPair rateMerge = PlayStatsFactory.MODULE$.selectByPredicate(NumberBoxer.box(getRate()), getRateTime(), NumberBoxer.box(other.getRate()), other.getRateTime(),
                new PeakInvocationRateFirstRounder(this));
        NamedPair peakMerge = PlayStatsFactory.MODULE$.selectByPredicate(NumberBoxer.box(getPeakRate()), getPeakRateTime(), NumberBoxer.box(other.getPeakRate()), other.getPeakRateTime(),
                new PeakInvocationRateSecondRounder(this));
        NamedPair averageMerge = PlayStatsFactory.MODULE$.selectByPredicate(NumberBoxer.box(getAverageRate()), getAverageRateTime(), NumberBoxer.box(other.getAverageRate()), other.getAverageRateTime(),
                new PeakInvocationRateThirdRounder(this));
        // The three pairs are merged independently, and neither input is modified. A new instance
        // carries the results in constructor order.
        return new PeakInvocationRateMetrics(rateMerge.firstDouble(), rateMerge.secondLong(), peakMerge.firstDouble(), peakMerge.secondLong(), averageMerge.firstDouble(), averageMerge.secondLong());
    }

    @Override
    public String productPrefix() {
        return "PeakInvocationRateMetrics";
    }

    @Override
    public int productArity() {
        return 6;
    }

    @Override
    public Object productElement(int index) {
        Number number;
        // Even indexes give values and odd indexes give their times; for example, index 3 gives
        // peakRateTime as a boxed long. Index 6 and above, or any negative index, throws.
        switch (index) {
            case 0:
                number = NumberBoxer.box(getRate());
                break;
            case 1:
                number = NumberBoxer.box(getRateTime());
                break;
            case 2:
                number = NumberBoxer.box(getPeakRate());
                break;
            case 3:
                number = NumberBoxer.box(getPeakRateTime());
                break;
            case 4:
                number = NumberBoxer.box(getAverageRate());
                break;
            case 5:
                number = NumberBoxer.box(getAverageRateTime());
                break;
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.box(index).toString());
        }
        return number;
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof PeakInvocationRateMetrics;
    }

    @Override
    public int hashCode() {
        // Starts from a fixed seed, mixes each field's hash in declaration order, and finalizes
        // with the arity 6. Reordering the mix calls therefore changes the hash.
        return HashCodes.finalizeHash(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(-889275714, HashCodes.hash(getRate())), HashCodes.hash(getRateTime())), HashCodes.hash(getPeakRate())), HashCodes.hash(getPeakRateTime())), HashCodes.hash(getAverageRate())), HashCodes.hash(getAverageRateTime())), 6);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            int isPeakInvocationRateMetrics;
            if (o instanceof PeakInvocationRateMetrics) {
                isPeakInvocationRateMetrics = 1;
            } else {
                isPeakInvocationRateMetrics = 0;
            }
            if (isPeakInvocationRateMetrics != 0) {
                PeakInvocationRateMetrics other = (PeakInvocationRateMetrics) o;
                // Doubles are compared with ==, so 0.0 and -0.0 match. A NaN in any rate field
                // makes an instance unequal to every other instance, even one built from identical
                // arguments; only the same reference returns true.
                if ((getRate() == other.getRate() && getRateTime() == other.getRateTime() && getPeakRate() == other.getPeakRate() && getPeakRateTime() == other.getPeakRateTime() && getAverageRate() == other.getAverageRate() && getAverageRateTime() == other.getAverageRateTime() && other.canEqual(this) ? 1 : 0) != 0) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public PeakInvocationRateMetrics(double rate, long rateTime, double peakRate, long peakRateTime, double averageRate, long averageRateTime) {
        this.rate = rate;
        this.rateTime = rateTime;
        this.peakRate = peakRate;
        this.peakRateTime = peakRateTime;
        this.averageRate = averageRate;
        this.averageRateTime = averageRateTime;
        // ProductInit.init runs once all six fields are assigned.
        ProductInit.init(this);
    }
}
