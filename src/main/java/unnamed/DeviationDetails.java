package unnamed;

/**
 * Five detail collections. Each slot is merged, offset and filtered only with the slot at the same
 * position.
 */
public class DeviationDetails implements Serializable, Product {
    private final aCC first;
    private final aCC second;
    private final aCC third;
    private final aCC fourth;
    private final aCC fifth;

    public aCC getFirst() {
        return this.first;
    }

    public aCC getSecond() {
        return this.second;
    }

    public aCC getThird() {
        return this.third;
    }

    public aCC getFourth() {
        return this.fourth;
    }

    public aCC getFifth() {
        return this.fifth;
    }

    public DeviationDetails mergeWith(final DeviationDetails that) {
        // For each slot, the argument's collection is combined with this one's, then processed
        // with that slot's Duration function, which yields each detail's delta.
        return new DeviationDetails(((aCC) ((axc) that.getFirst().a((auI) this.getFirst(), (aAU) aCD.MODULE$.d())).c(new FirstDetailDuration(this), aMy.MODULE$)).I(), ((aCC) ((axc) that.getSecond().a((auI) this.getSecond(), (aAU) aCD.MODULE$.d())).c(new SecondDetailDuration(this), aMy.MODULE$)).I(), ((aCC) ((axc) that.getThird().a((auI) this.getThird(), (aAU) aCD.MODULE$.d())).c(new ThirdDetailDuration(this), aMy.MODULE$)).I(), ((aCC) ((axc) that.getFourth().a((auI) this.getFourth(), (aAU) aCD.MODULE$.d())).c(new FourthDetailDuration(this), aMy.MODULE$)).I(), ((aCC) ((axc) that.getFifth().a((auI) this.getFifth(), (aAU) aCD.MODULE$.d())).c(new FifthDetailDuration(this), aMy.MODULE$)).I());
    }

    public DeviationDetails offsetBy(final int unexpectedCount1, final int missingCount1, final int unexpectedCount25, final int missingCount5, final int unexpectedCount50) {
        // Arguments go to slots strictly by position. The parameter names do not change which slot
        // receives which value.
        return new DeviationDetails(this.getFirst().p(unexpectedCount1), this.getSecond().p(missingCount1), this.getThird().p(unexpectedCount25), this.getFourth().p(missingCount5), this.getFifth().p(unexpectedCount50));
    }

    public DeviationDetails filterAbove(final long durationMs) {
        // Each slot gets its own Exceeds predicate. The test is strict: a delta equal to
        // durationMs does not exceed it.
        return new DeviationDetails((aCC) this.getFirst().i(new FirstDetailExceeds(this, durationMs)), (aCC) this.getSecond().i(new SecondDetailExceeds(this, durationMs)), (aCC) this.getThird().i(new ThirdDetailExceeds(this, durationMs)), (aCC) this.getFourth().i(new FourthDetailExceeds(this, durationMs)), (aCC) this.getFifth().i(new FifthDetailExceeds(this, durationMs)));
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
        aCC element;
        // Indices 0 to 4 follow slot order. Any other index throws IndexOutOfBoundsException.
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
        // Hashes through productElement, so the result follows the same five slots that equals
        // compares.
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
                aCC ownFirst = this.getFirst();
                aCC otherFirst = other.getFirst();
                // Each slot is compared null-safely, and two null slots count as equal.
                if (ownFirst == null ? otherFirst == null : ownFirst.equals(otherFirst)) {
                    aCC ownSecond = this.getSecond();
                    aCC otherSecond = other.getSecond();
                    if (ownSecond == null ? otherSecond == null : ownSecond.equals(otherSecond)) {
                        aCC ownThird = this.getThird();
                        aCC otherThird = other.getThird();
                        if (ownThird == null ? otherThird == null : ownThird.equals(otherThird)) {
                            aCC ownFourth = this.getFourth();
                            aCC otherFourth = other.getFourth();
                            if (ownFourth == null ? otherFourth == null : ownFourth.equals(otherFourth)) {
                                aCC ownFifth = this.getFifth();
                                aCC otherFifth = other.getFifth();
                                // canEqual is checked last, on the other object, after all five
                                // slots match.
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
     * Stores the collections as given, with no null checks.
     */
    public DeviationDetails(final aCC first, final aCC second, final aCC third, final aCC fourth, final aCC fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        Product$class.$init$(this);
    }
}
