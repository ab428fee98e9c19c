package unnamed;

/**
 * Eight value-and-time pairs, rateN with rateNTime, kept together in merge, equality and hashing.
 */
public class PeakMessageRateMetrics implements asE, ase {
    private final double rate1;
    private final long rate1Time;
    private final double rate2;
    private final long rate2Time;
    private final double rate3;
    private final long rate3Time;
    private final double rate4;
    private final long rate4Time;
    private final double rate5;
    private final long rate5Time;
    private final double rate6;
    private final long rate6Time;
    private final double rate7;
    private final long rate7Time;
    private final double rate8;
    private final long rate8Time;

    public double getRate1() {
        return rate1;
    }

    public long getRate1Time() {
        return rate1Time;
    }

    public double getRate2() {
        return rate2;
    }

    public long getRate2Time() {
        return rate2Time;
    }

    public double getRate3() {
        return rate3;
    }

    public long getRate3Time() {
        return rate3Time;
    }

    public double getRate4() {
        return rate4;
    }

    public long getRate4Time() {
        return rate4Time;
    }

    public double getRate5() {
        return rate5;
    }

    public long getRate5Time() {
        return rate5Time;
    }

    public double getRate6() {
        return rate6;
    }

    public long getRate6Time() {
        return rate6Time;
    }

    public double getRate7() {
        return rate7;
    }

    public long getRate7Time() {
        return rate7Time;
    }

    public double getRate8() {
        return rate8;
    }

    public long getRate8Time() {
        return rate8Time;
    }

    // Combines each value and its time with the matching pair of the other metrics
    public PeakMessageRateMetrics merge(PeakMessageRateMetrics other) {
        // Each pair merges on its own, with this object's values passed before the other's. A null
        // other throws NullPointerException here.
        asM merge1 = ActorStatsFactory.MODULE$.pickByPredicate(aOg.a(getRate1()), getRate1Time(), aOg.a(other.getRate1()), other.getRate1Time(),
                new PeakMessageRateSecondRounder(this));
        asM merge2 = ActorStatsFactory.MODULE$.pickByPredicate(aOg.a(getRate2()), getRate2Time(), aOg.a(other.getRate2()), other.getRate2Time(),
                new PeakMessageRateThirdRounder(this));
        asM merge3 = ActorStatsFactory.MODULE$.pickByPredicate(aOg.a(getRate3()), getRate3Time(), aOg.a(other.getRate3()), other.getRate3Time(),
                new PeakMessageRateFourthRounder(this));
        asM merge4 = ActorStatsFactory.MODULE$.pickByPredicate(aOg.a(getRate4()), getRate4Time(), aOg.a(other.getRate4()), other.getRate4Time(),
                new PeakMessageRateFifthRounder(this));
        asM merge5 = ActorStatsFactory.MODULE$.pickByPredicate(aOg.a(getRate5()), getRate5Time(), aOg.a(other.getRate5()), other.getRate5Time(),
                new PeakMessageRateSixthRounder(this));
        asM merge6 = ActorStatsFactory.MODULE$.pickByPredicate(aOg.a(getRate6()), getRate6Time(), aOg.a(other.getRate6()), other.getRate6Time(),
                new PeakMessageRateSeventhRounder(this));
        asM merge7 = ActorStatsFactory.MODULE$.pickByPredicate(aOg.a(getRate7()), getRate7Time(), aOg.a(other.getRate7()), other.getRate7Time(),
                new PeakMessageRateEighthRounder(this));
        // Rounders are handed out offset by one, Second for pair 1 through First for pair 8. All
        // eight share one body, so results are unaffected.
        asM merge8 = ActorStatsFactory.MODULE$.pickByPredicate(aOg.a(getRate8()), getRate8Time(), aOg.a(other.getRate8()), other.getRate8Time(),
                new PeakMessageRateFirstRounder(this));
        // Builds a new instance from pairs 1 to 8 in order, leaving both inputs unchanged.
        return new PeakMessageRateMetrics(merge1.e(), merge1.j(), merge2.e(), merge2.j(), merge3.e(), merge3.j(), merge4.e(), merge4.j(), merge5.e(), merge5.j(), merge6.e(), merge6.j(), merge7.e(), merge7.j(), merge8.e(), merge8.j());
    }

    @Override
    public String productPrefix() {
        return "PeakMessageRateMetrics";
    }

    @Override
    public int productArity() {
        // Two entries per pair, 8 × 2 = 16. This must match productElement and the hash count.
        return 16;
    }

    /**
     * Index 2k is rate k+1 and 2k+1 is its time, so index 9 is rate5Time. Outside 0 to 15 throws.
     */
    @Override
    public Object productElement(int index) {
        Number number;
        switch (index) {
            case 0:
                number = aOg.a(getRate1());
                break;
            case 1:
                number = aOg.a(getRate1Time());
                break;
            case 2:
                number = aOg.a(getRate2());
                break;
            case 3:
                number = aOg.a(getRate2Time());
                break;
            case 4:
                number = aOg.a(getRate3());
                break;
            case 5:
                number = aOg.a(getRate3Time());
                break;
            case 6:
                number = aOg.a(getRate4());
                break;
            case 7:
                number = aOg.a(getRate4Time());
                break;
            case 8:
                number = aOg.a(getRate5());
                break;
            case 9:
                number = aOg.a(getRate5Time());
                break;
            case 10:
                number = aOg.a(getRate6());
                break;
            case 11:
                number = aOg.a(getRate6Time());
                break;
            case 12:
                number = aOg.a(getRate7());
                break;
            case 13:
                number = aOg.a(getRate7Time());
                break;
            case 14:
                number = aOg.a(getRate8());
                break;
            case 15:
                number = aOg.a(getRate8Time());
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
        return o instanceof PeakMessageRateMetrics;
    }

    @Override
    public int hashCode() {
        // Starts from a fixed seed, mixes all sixteen fields in declaration order and finishes
        // with 16. Keep this in step with equals.
        return aOI.c(aOI.a(aOI.a(aOI.a(aOI.a(aOI.a(aOI.a(aOI.a(aOI.a(aOI.a(aOI.a(aOI.a(aOI.a(aOI.a(aOI.a(aOI.a(aOI.a(-889275714, aOI.a(getRate1())), aOI.a(getRate1Time())), aOI.a(getRate2())), aOI.a(getRate2Time())), aOI.a(getRate3())), aOI.a(getRate3Time())), aOI.a(getRate4())), aOI.a(getRate4Time())), aOI.a(getRate5())), aOI.a(getRate5Time())), aOI.a(getRate6())), aOI.a(getRate6Time())), aOI.a(getRate7())), aOI.a(getRate7Time())), aOI.a(getRate8())), aOI.a(getRate8Time())), 16);
    }

    @Override
    public String toString() {
        return aOE.MODULE$.a(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            int isPeakMessageRateMetrics;
            if (o instanceof PeakMessageRateMetrics) {
                isPeakMessageRateMetrics = 1;
            } else {
                isPeakMessageRateMetrics = 0;
            }
            if (isPeakMessageRateMetrics != 0) {
                PeakMessageRateMetrics other = (PeakMessageRateMetrics) o;
                // Doubles compare with ==, so a NaN rate never matches and 0.0 matches -0.0.
                // Same-reference equality is handled before this.
                if ((getRate1() == other.getRate1() && getRate1Time() == other.getRate1Time() && getRate2() == other.getRate2() && getRate2Time() == other.getRate2Time() && getRate3() == other.getRate3() && getRate3Time() == other.getRate3Time() && getRate4() == other.getRate4() && getRate4Time() == other.getRate4Time() && getRate5() == other.getRate5() && getRate5Time() == other.getRate5Time() && getRate6() == other.getRate6() && getRate6Time() == other.getRate6Time() && getRate7() == other.getRate7() && getRate7Time() == other.getRate7Time() && getRate8() == other.getRate8() && getRate8Time() == other.getRate8Time() && other.canEqual(this) ? 1 : 0) != 0) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public PeakMessageRateMetrics(double rate1, long rate1Time, double rate2, long rate2Time, double rate3, long rate3Time, double rate4, long rate4Time, double rate5, long rate5Time, double rate6, long rate6Time, double rate7, long rate7Time, double rate8, long rate8Time) {
        this.rate1 = rate1;
        this.rate1Time = rate1Time;
        this.rate2 = rate2;
        this.rate2Time = rate2Time;
        this.rate3 = rate3;
        this.rate3Time = rate3Time;
        this.rate4 = rate4;
        this.rate4Time = rate4Time;
        this.rate5 = rate5;
        this.rate5Time = rate5Time;
        this.rate6 = rate6;
        this.rate6Time = rate6Time;
        this.rate7 = rate7;
        this.rate7Time = rate7Time;
        this.rate8 = rate8;
        this.rate8Time = rate8Time;
        // Called after all sixteen fields are assigned.
        asg.c(this);
    }
}
