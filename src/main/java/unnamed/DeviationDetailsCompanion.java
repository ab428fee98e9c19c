/*
 * Singleton factory for DeviationDetails. The static initializer runs the private constructor,
 * which publishes the instance in MODULE$, and apply forwards five arguments to create. The zero
 * methods supply default lists, and every one of them returns aDk.MODULE$.
 */
package unnamed;

public final class DeviationDetailsCompanion extends AbstractFunction5 implements Serializable {
    public static DeviationDetailsCompanion MODULE$;

    static {
        new DeviationDetailsCompanion();
    }

    @Override
    public final String toString() {
        return "DeviationDetails";
    }

    /**
     * Builds the record directly and neither checks nor copies any argument.
     */
    public DeviationDetails create(final KindSeq first, final KindSeq second, final KindSeq third, final KindSeq fourth, final KindSeq fifth) {
        return new DeviationDetails(first, second, third, fourth, fifth);
    }

    public KindSeq zeroFirst() {
        return aDk.MODULE$;
    }

    public KindSeq zeroSecond() {
        return aDk.MODULE$;
    }

    public KindSeq zeroThird() {
        return aDk.MODULE$;
    }

    public KindSeq zeroFourth() {
        return aDk.MODULE$;
    }

    public KindSeq zeroFifth() {
        return aDk.MODULE$;
    }

    public KindSeq zeroSixth() {
        return aDk.MODULE$;
    }

    public KindSeq zeroSeventh() {
        return aDk.MODULE$;
    }

    public KindSeq zeroEighth() {
        return aDk.MODULE$;
    }

    public KindSeq zeroNinth() {
        return aDk.MODULE$;
    }

    public KindSeq zeroTenth() {
        return aDk.MODULE$;
    }

    @Override
    public Object apply(final Object v1, final Object v2, final Object v3, final Object v4, final Object v5) {
        // Each argument is cast to KindSeq. Any other type throws ClassCastException.
        return this.create((KindSeq) v1, (KindSeq) v2, (KindSeq) v3, (KindSeq) v4, (KindSeq) v5);
    }

    /**
     * Assigning MODULE$ here lets the static initializer create the instance without keeping the
     * reference itself.
     */
    private DeviationDetailsCompanion() {
        MODULE$ = this;
    }
}
