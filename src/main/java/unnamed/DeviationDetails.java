/*
 * Holds five lists of DeviationDetail and offers three transforms that each return a new instance
 * and treat all five lists alike. mergeWith concatenates the matching lists of two instances and
 * sorts each by delta. offsetBy drops a leading count from each list, and filterAbove keeps the
 * entries whose delta exceeds a limit. The FirstDetail to FifthDetail function objects carry the
 * sort key and the filter test for each list; each receives this instance but reads only the
 * detail it is given.
 */
package unnamed;

public class DeviationDetails implements Serializable, Product {
    private final KindSeq first;
    private final KindSeq second;
    private final KindSeq third;
    private final KindSeq fourth;
    private final KindSeq fifth;

    public KindSeq getFirst() {
        return this.first;
    }

    public KindSeq getSecond() {
        return this.second;
    }

    public KindSeq getThird() {
        return this.third;
    }

    public KindSeq getFourth() {
        return this.fourth;
    }

    public KindSeq getFifth() {
        return this.fifth;
    }

    /**
     * For each position, the other instance's list comes first and this one's is appended after
     * it. The combined list is then sorted by delta under the ordering aMy.MODULE$ and converted
     * with toList. Example: if that.first holds deltas 7 and 2 and this.first holds 4, the merged
     * first list holds all three, ordered by delta.
     */
    public DeviationDetails mergeWith(final DeviationDetails that) {
        return new DeviationDetails(that.getFirst().appendAll(this.getFirst()).sortBy(new FirstDetailDuration(this), aMy.MODULE$).toList(), that.getSecond().appendAll(this.getSecond()).sortBy(new SecondDetailDuration(this), aMy.MODULE$).toList(), that.getThird().appendAll(this.getThird()).sortBy(new ThirdDetailDuration(this), aMy.MODULE$).toList(), that.getFourth().appendAll(this.getFourth()).sortBy(new FourthDetailDuration(this), aMy.MODULE$).toList(), that.getFifth().appendAll(this.getFifth()).sortBy(new FifthDetailDuration(this), aMy.MODULE$).toList());
    }

    /**
     * Each count applies only to its own list, in constructor order: the first list loses its
     * first unexpectedCount1 entries, the second loses its first missingCount1, and so on.
     * Example: a first list of three details with unexpectedCount1 set to 2 keeps only the third
     * detail.
     */
    public DeviationDetails offsetBy(final int unexpectedCount1, final int missingCount1, final int unexpectedCount25, final int missingCount5, final int unexpectedCount50) {
        return new DeviationDetails(this.getFirst().drop(unexpectedCount1), this.getSecond().drop(missingCount1), this.getThird().drop(unexpectedCount25), this.getFourth().drop(missingCount5), this.getFifth().drop(unexpectedCount50));
    }

    /**
     * The test is strictly greater than, so with durationMs 500 a detail with delta 500 is dropped
     * and one with delta 501 is kept.
     */
    public DeviationDetails filterAbove(final long durationMs) {
        return new DeviationDetails(this.getFirst().filter(new FirstDetailExceeds(this, durationMs)), this.getSecond().filter(new SecondDetailExceeds(this, durationMs)), this.getThird().filter(new ThirdDetailExceeds(this, durationMs)), this.getFourth().filter(new FourthDetailExceeds(this, durationMs)), this.getFifth().filter(new FifthDetailExceeds(this, durationMs)));
    }

    @Override
    public String productPrefix() {
        return "DeviationDetails";
    }

    @Override
    public int productArity() {
        return 5;
    }

    @Override
    public Object productElement(final int index) {
        KindSeq element;
        switch(index) {
            case 0:
                element = this.getFirst();
                break;
            case 1:
                element = this.getSecond();
                break;
            case 2:
                element = this.getThird();
                break;
            case 3:
                element = this.getFourth();
                break;
            case 4:
                element = this.getFifth();
                break;
            default:
                throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
        }

        return element;
    }

    @Override
    public Iterator productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    @Override
    public boolean canEqual(final Object obj) {
        return obj instanceof DeviationDetails;
    }

    @Override
    public int hashCode() {
        // Hashes all five lists through ScalaRunTime, which agrees with equals because equals
        // compares the same lists.
        return ScalaRunTime$.MODULE$._hashCode(this);
    }

    @Override
    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof DeviationDetails) {
                DeviationDetails other = (DeviationDetails) obj;
                // Lists are compared in order with null-safe checks, so a null list equals only
                // another null list at the same position.
                KindSeq ownFirst = this.getFirst();
                KindSeq otherFirst = other.getFirst();
                if (ownFirst == null ? otherFirst == null : ownFirst.equals(otherFirst)) {
                    KindSeq ownSecond = this.getSecond();
                    KindSeq otherSecond = other.getSecond();
                    if (ownSecond == null ? otherSecond == null : ownSecond.equals(otherSecond)) {
                        KindSeq ownThird = this.getThird();
                        KindSeq otherThird = other.getThird();
                        if (ownThird == null ? otherThird == null : ownThird.equals(otherThird)) {
                            KindSeq ownFourth = this.getFourth();
                            KindSeq otherFourth = other.getFourth();
                            if (ownFourth == null ? otherFourth == null : ownFourth.equals(otherFourth)) {
                                KindSeq ownFifth = this.getFifth();
                                KindSeq otherFifth = other.getFifth();
                                if ((ownFifth == null ? otherFifth == null : ownFifth.equals(otherFifth)) && other.canEqual(this)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * The lists are stored as given, with no copying and no null checks.
     */
    public DeviationDetails(final KindSeq first, final KindSeq second, final KindSeq third, final KindSeq fourth, final KindSeq fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        Product$class.$init$(this);
    }
}
