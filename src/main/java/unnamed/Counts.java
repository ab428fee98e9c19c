/*
 * Holds five immutable int counters and combines them: plus adds two records field by field into a
 * new one, and total sums the five fields of one record. The scala.Product members expose the
 * fields by position 0 to 4 in constructor order, and ScalaRunTime uses them to build toString.
 * Adding a field therefore means changing productArity, productElement, equals and hashCode
 * together.
 */
package unnamed;

public class Counts implements Serializable, Product {
    private final int first;
    private final int second;
    private final int third;
    private final int fourth;
    private final int fifth;

    public int getFirst() {
        return this.first;
    }

    public int getSecond() {
        return this.second;
    }

    public int getThird() {
        return this.third;
    }

    public int getFourth() {
        return this.fourth;
    }

    public int getFifth() {
        return this.fifth;
    }

    /**
     * Builds a new record and leaves both operands unchanged. Sums use int arithmetic and wrap on
     * overflow; for example, Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
     */
    public Counts plus(final Counts other) {
        return new Counts(this.getFirst() + other.getFirst(), this.getSecond() + other.getSecond(), this.getThird() + other.getThird(), this.getFourth() + other.getFourth(), this.getFifth() + other.getFifth());
    }

    /**
     * Example: fields 1, 2, 3, 4 and 5 give 15. This sum can overflow in the same way as plus.
     */
    public int total() {
        return this.getFirst() + this.getSecond() + this.getThird() + this.getFourth() + this.getFifth();
    }

    @Override
    public String productPrefix() {
        return "Counts";
    }

    @Override
    public int productArity() {
        return 5;
    }

    @Override
    public Object productElement(final int index) {
        Object element;
        // The index order matches the constructor. Values are boxed to Integer because the method
        // returns Object.
        switch(index) {
            case 0:
                element = BoxesRunTime.boxToInteger(this.getFirst());
                break;
            case 1:
                element = BoxesRunTime.boxToInteger(this.getSecond());
                break;
            case 2:
                element = BoxesRunTime.boxToInteger(this.getThird());
                break;
            case 3:
                element = BoxesRunTime.boxToInteger(this.getFourth());
                break;
            case 4:
                element = BoxesRunTime.boxToInteger(this.getFifth());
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
        return obj instanceof Counts;
    }

    @Override
    public int hashCode() {
        // Starts from a fixed seed, mixes in the five fields in order and finalizes with the arity
        // 5. Records with equal fields therefore hash alike, as equals requires.
        int hash = -889275714;
        hash = Statics.mix(hash, this.getFirst());
        hash = Statics.mix(hash, this.getSecond());
        hash = Statics.mix(hash, this.getThird());
        hash = Statics.mix(hash, this.getFourth());
        hash = Statics.mix(hash, this.getFifth());
        return Statics.finalizeHash(hash, 5);
    }

    @Override
    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof Counts) {
                Counts other = (Counts) obj;
                // All five fields must match, and the other side's canEqual must accept this
                // record, which keeps the check symmetric.
                if (this.getFirst() == other.getFirst() && this.getSecond() == other.getSecond() && this.getThird() == other.getThird() && this.getFourth() == other.getFourth() && this.getFifth() == other.getFifth() && other.canEqual(this)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public Counts(final int first, final int second, final int third, final int fourth, final int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        Product$class.$init$(this);
    }
}
