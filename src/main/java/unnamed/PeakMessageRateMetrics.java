/*
 * Holds eight value-and-time pairs, rate1 through rate8, each a double with a long time, in
 * sixteen final fields. merge combines two instances pair by pair. Equality compares all sixteen
 * primitives with ==, and hashCode mixes the same values in declaration order. productElement
 * exposes them as boxed numbers in that order.
 */
package unnamed;

public class PeakMessageRateMetrics implements asE, Productlike {
    /**
     * Fields alternate value and time. rateN sits at product index 2(N-1) and rateNTime at
     * 2(N-1)+1; for example, rate5 is at 8 and rate5Time at 9.
     */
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
        // Each pair goes to ActorStatsFactory.pickByPredicate as this side's boxed value and time,
        // then the other side's boxed value and time, then a function object. The returned
        // NamedPair gives the merged value through firstDouble and its time through secondLong.
        NamedPair merge1 = ActorStatsFactory.MODULE$.pickByPredicate(NumberBoxer.box(getRate1()), getRate1Time(), NumberBoxer.box(other.getRate1()), other.getRate1Time(),
                new PeakMessageRateSecondRounder(this));
        NamedPair merge2 = ActorStatsFactory.MODULE$.pickByPredicate(NumberBoxer.box(getRate2()), getRate2Time(), NumberBoxer.box(other.getRate2()), other.getRate2Time(),
                new PeakMessageRateThirdRounder(this));
        NamedPair merge3 = ActorStatsFactory.MODULE$.pickByPredicate(NumberBoxer.box(getRate3()), getRate3Time(), NumberBoxer.box(other.getRate3()), other.getRate3Time(),
                new PeakMessageRateFourthRounder(this));
        NamedPair merge4 = ActorStatsFactory.MODULE$.pickByPredicate(NumberBoxer.box(getRate4()), getRate4Time(), NumberBoxer.box(other.getRate4()), other.getRate4Time(),
                new PeakMessageRateFifthRounder(this));
        NamedPair merge5 = ActorStatsFactory.MODULE$.pickByPredicate(NumberBoxer.box(getRate5()), getRate5Time(), NumberBoxer.box(other.getRate5()), other.getRate5Time(),
                new PeakMessageRateSixthRounder(this));
        NamedPair merge6 = ActorStatsFactory.MODULE$.pickByPredicate(NumberBoxer.box(getRate6()), getRate6Time(), NumberBoxer.box(other.getRate6()), other.getRate6Time(),
                new PeakMessageRateSeventhRounder(this));
        NamedPair merge7 = ActorStatsFactory.MODULE$.pickByPredicate(NumberBoxer.box(getRate7()), getRate7Time(), NumberBoxer.box(other.getRate7()), other.getRate7Time(),
                new PeakMessageRateEighthRounder(this));
        // The function classes are paired one step off their ordinals: pair 1 takes the second and
        // pair 8 takes the first. All eight bodies make the same arX.MODULE$.a call and
        // OrderedValue wrapping, so the pairing does not change the result.
        NamedPair merge8 = ActorStatsFactory.MODULE$.pickByPredicate(NumberBoxer.box(getRate8()), getRate8Time(), NumberBoxer.box(other.getRate8()), other.getRate8Time(),
                new PeakMessageRateFirstRounder(this));
        // Pairs are merged independently, and neither input is modified. The sixteen results go to
        // the constructor in value-then-time order.
        return new PeakMessageRateMetrics(merge1.firstDouble(), merge1.secondLong(), merge2.firstDouble(), merge2.secondLong(), merge3.firstDouble(), merge3.secondLong(), merge4.firstDouble(), merge4.secondLong(), merge5.firstDouble(), merge5.secondLong(), merge6.firstDouble(), merge6.secondLong(), merge7.firstDouble(), merge7.secondLong(), merge8.firstDouble(), merge8.secondLong());
    }

    @Override
    public String productPrefix() {
        return "PeakMessageRateMetrics";
    }

    @Override
    public int productArity() {
        // Two per pair. productElement accepts exactly the indexes 0 through 15.
        return 16;
    }

    @Override
    public Object productElement(int index) {
        Number number;
        // Index k maps to pair k/2 + 1: its value when k is even and its time when k is odd. For
        // example, 13 gives rate7Time, while 16 or any negative index throws with the index as its
        // message.
        switch (index) {
            case 0:
                number = NumberBoxer.box(getRate1());
                break;
            case 1:
                number = NumberBoxer.box(getRate1Time());
                break;
            case 2:
                number = NumberBoxer.box(getRate2());
                break;
            case 3:
                number = NumberBoxer.box(getRate2Time());
                break;
            case 4:
                number = NumberBoxer.box(getRate3());
                break;
            case 5:
                number = NumberBoxer.box(getRate3Time());
                break;
            case 6:
                number = NumberBoxer.box(getRate4());
                break;
            case 7:
                number = NumberBoxer.box(getRate4Time());
                break;
            case 8:
                number = NumberBoxer.box(getRate5());
                break;
            case 9:
                number = NumberBoxer.box(getRate5Time());
                break;
            case 10:
                number = NumberBoxer.box(getRate6());
                break;
            case 11:
                number = NumberBoxer.box(getRate6Time());
                break;
            case 12:
                number = NumberBoxer.box(getRate7());
                break;
            case 13:
                number = NumberBoxer.box(getRate7Time());
                break;
            case 14:
                number = NumberBoxer.box(getRate8());
                break;
            case 15:
                number = NumberBoxer.box(getRate8Time());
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
        // Accepts any PeakMessageRateMetrics, subclasses included. equals calls it as its final
        // check.
        return o instanceof PeakMessageRateMetrics;
    }

    @Override
    public int hashCode() {
        // Seeds with a fixed constant, mixes the sixteen field hashes in declaration order and
        // finalizes with the arity 16. A field added to equals needs adding here too, so that
        // equal instances keep hashing alike.
        return HashCodes.finalizeHash(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(-889275714, HashCodes.hash(getRate1())), HashCodes.hash(getRate1Time())), HashCodes.hash(getRate2())), HashCodes.hash(getRate2Time())), HashCodes.hash(getRate3())), HashCodes.hash(getRate3Time())), HashCodes.hash(getRate4())), HashCodes.hash(getRate4Time())), HashCodes.hash(getRate5())), HashCodes.hash(getRate5Time())), HashCodes.hash(getRate6())), HashCodes.hash(getRate6Time())), HashCodes.hash(getRate7())), HashCodes.hash(getRate7Time())), HashCodes.hash(getRate8())), HashCodes.hash(getRate8Time())), 16);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once. This is the only way an instance holding a NaN
        // rate can equal anything.
        if (this != o) {
            int isPeakMessageRateMetrics;
            if (o instanceof PeakMessageRateMetrics) {
                isPeakMessageRateMetrics = 1;
            } else {
                isPeakMessageRateMetrics = 0;
            }
            if (isPeakMessageRateMetrics != 0) {
                PeakMessageRateMetrics other = (PeakMessageRateMetrics) o;
                // All sixteen fields are compared with ==, stopping at the first mismatch, so 0.0
                // and -0.0 match and NaN matches nothing. other.canEqual(this) runs last, so a
                // subclass that narrows canEqual can refuse equality in both directions.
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
        // ProductInit.init runs once all sixteen fields are assigned.
        ProductInit.init(this);
    }
}
