/*
 * Immutable record pairing two Uuid values with a name and a long delta. DeviationDetails lists
 * hold these records: mergeWith sorts them by delta, and filterAbove keeps those whose delta
 * exceeds a limit. Positional access, toString, equals and hashCode follow the field order
 * expected, actual, name, delta.
 */
package unnamed;

public class DeviationDetail implements Serializable, Product {
    private final Uuid expected;
    private final Uuid actual;
    private final String name;
    /**
     * This is the sort key and filter key read by the DeviationDetails helper functions.
     */
    private final long delta;

    public Uuid getExpected() {
        return this.expected;
    }

    public Uuid getActual() {
        return this.actual;
    }

    public String getName() {
        return this.name;
    }

    public long getDelta() {
        return this.delta;
    }

    @Override
    public String productPrefix() {
        return "DeviationDetail";
    }

    @Override
    public int productArity() {
        return 4;
    }

    @Override
    public Object productElement(final int index) {
        Object element;
        // Index 3 boxes delta to Long. The three reference fields are returned as stored, which
        // may be null.
        switch(index) {
            case 0:
                element = this.getExpected();
                break;
            case 1:
                element = this.getActual();
                break;
            case 2:
                element = this.getName();
                break;
            case 3:
                element = BoxesRunTime.boxToLong(this.getDelta());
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
        return obj instanceof DeviationDetail;
    }

    @Override
    public int hashCode() {
        // Reference fields go through Statics.anyHash and delta through Statics.longHash. Each
        // result is mixed into the fixed seed in field order, and the hash is finalized with the
        // arity 4.
        int hash = -889275714;
        hash = Statics.mix(hash, Statics.anyHash(this.getExpected()));
        hash = Statics.mix(hash, Statics.anyHash(this.getActual()));
        hash = Statics.mix(hash, Statics.anyHash(this.getName()));
        hash = Statics.mix(hash, Statics.longHash(this.getDelta()));
        return Statics.finalizeHash(hash, 4);
    }

    @Override
    public String toString() {
        return ScalaRunTime$.MODULE$._toString(this);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this != obj) {
            if (obj instanceof DeviationDetail) {
                DeviationDetail other = (DeviationDetail) obj;
                // Compares field by field with null-safe checks, so two details whose names are
                // both null can be equal. The first mismatch returns false. Delta is compared by
                // value, and canEqual is checked last.
                Uuid ownExpected = this.getExpected();
                Uuid otherExpected = other.getExpected();
                if (ownExpected == null ? otherExpected == null : ownExpected.equals(otherExpected)) {
                    Uuid ownActual = this.getActual();
                    Uuid otherActual = other.getActual();
                    if (ownActual == null ? otherActual == null : ownActual.equals(otherActual)) {
                        String ownName = this.getName();
                        String otherName = other.getName();
                        if ((ownName == null ? otherName == null : ownName.equals(otherName)) && this.getDelta() == other.getDelta() && other.canEqual(this)) {
                            return true;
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
     * No argument is checked; nulls are stored as given and tolerated by equals.
     */
    public DeviationDetail(final Uuid expected, final Uuid actual, final String name, final long delta) {
        this.expected = expected;
        this.actual = actual;
        this.name = name;
        this.delta = delta;
        Product$class.$init$(this);
    }
}
