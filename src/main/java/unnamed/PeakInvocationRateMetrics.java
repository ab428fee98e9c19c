package unnamed;

/**
 * Three value-and-time pairs. A value and its time always travel together through merge, equality
 * and hashing.
 */
public class PeakInvocationRateMetrics implements asE, ase {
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
        // Pairs merge independently, with this object's pair passed before the other's. A null
        // other throws NullPointerException here.
        asM rateMerge = PlayStatsFactory.MODULE$.selectByPredicate(aOg.a(getRate()), getRateTime(), aOg.a(other.getRate()), other.getRateTime(),
                new PeakInvocationRateFirstRounder(this));
        asM peakMerge = PlayStatsFactory.MODULE$.selectByPredicate(aOg.a(getPeakRate()), getPeakRateTime(), aOg.a(other.getPeakRate()), other.getPeakRateTime(),
                new PeakInvocationRateSecondRounder(this));
        asM averageMerge = PlayStatsFactory.MODULE$.selectByPredicate(aOg.a(getAverageRate()), getAverageRateTime(), aOg.a(other.getAverageRate()), other.getAverageRateTime(),
                new PeakInvocationRateThirdRounder(this));
        // Builds a new instance; neither input is changed. Results go back in constructor order:
        // rate, time, peak, time, average, time.
        return new PeakInvocationRateMetrics(rateMerge.e(), rateMerge.j(), peakMerge.e(), peakMerge.j(), averageMerge.e(), averageMerge.j());
    }

    @Override
    public String productPrefix() {
        return "PeakInvocationRateMetrics";
    }

    @Override
    public int productArity() {
        return 6;
    }

    /**
     * Even indices are rates and odd indices the time of the preceding rate, so 3 is peakRateTime.
     * Outside 0 to 5 throws.
     */
    @Override
    public Object productElement(int index) {
        Number number;
        switch (index) {
            case 0:
                number = aOg.a(getRate());
                break;
            case 1:
                number = aOg.a(getRateTime());
                break;
            case 2:
                number = aOg.a(getPeakRate());
                break;
            case 3:
                number = aOg.a(getPeakRateTime());
                break;
            case 4:
                number = aOg.a(getAverageRate());
                break;
            case 5:
                number = aOg.a(getAverageRateTime());
                break;
            default:
                throw new IndexOutOfBoundsException(aOg.a(index).toString());
        }
        return number;
    }

    @Override
    public awb productIterator() {
        return aOE.MODULE$.c(this);
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof PeakInvocationRateMetrics;
    }

    @Override
    public int hashCode() {
        // Starts from a fixed seed, mixes the six fields in declaration order and finishes with
        // the count 6. Keep this in step with equals.
        return aOI.c(aOI.a(aOI.a(aOI.a(aOI.a(aOI.a(aOI.a(-889275714, aOI.a(getRate())), aOI.a(getRateTime())), aOI.a(getPeakRate())), aOI.a(getPeakRateTime())), aOI.a(getAverageRate())), aOI.a(getAverageRateTime())), 6);
    }

    @Override
    public String toString() {
        return aOE.MODULE$.a(this);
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
                // Doubles compare with ==, so a NaN field makes two distinct instances unequal,
                // while 0.0 and -0.0 compare equal.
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
        asg.c(this);
    }
}
