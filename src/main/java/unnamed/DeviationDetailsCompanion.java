package unnamed;

/**
 * Singleton factory for DeviationDetails from five boxed collections.
 */
public final class DeviationDetailsCompanion extends AbstractFunction5 implements Serializable {
    public static DeviationDetailsCompanion MODULE$;

    static {
        // The private constructor assigns MODULE$, so this block initializes it.
        new DeviationDetailsCompanion();
    }

    @Override
    public final String toString() {
        return "DeviationDetails";
    }

    public DeviationDetails create(final aCC first, final aCC second, final aCC third, final aCC fourth, final aCC fifth) {
        return new DeviationDetails(first, second, third, fourth, fifth);
    }

    public aCC zeroFirst() {
        // Every zero method returns the same aDk.MODULE$ instance.
        return aDk.MODULE$;
    }

    public aCC zeroSecond() {
        return aDk.MODULE$;
    }

    public aCC zeroThird() {
        return aDk.MODULE$;
    }

    public aCC zeroFourth() {
        return aDk.MODULE$;
    }

    public aCC zeroFifth() {
        return aDk.MODULE$;
    }

    public aCC zeroSixth() {
        return aDk.MODULE$;
    }

    public aCC zeroSeventh() {
        return aDk.MODULE$;
    }

    public aCC zeroEighth() {
        return aDk.MODULE$;
    }

    public aCC zeroNinth() {
        return aDk.MODULE$;
    }

    public aCC zeroTenth() {
        return aDk.MODULE$;
    }

    @Override
    public Object apply(final Object v1, final Object v2, final Object v3, final Object v4, final Object v5) {
        // Each argument is cast to aCC. Any other type throws ClassCastException.
        return this.create((aCC) v1, (aCC) v2, (aCC) v3, (aCC) v4, (aCC) v5);
    }

    private DeviationDetailsCompanion() {
        MODULE$ = this;
    }
}
