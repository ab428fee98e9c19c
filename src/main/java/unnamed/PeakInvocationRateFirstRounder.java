package unnamed;

public final class PeakInvocationRateFirstRounder extends aNK implements asE {
    public final double roundValue(double value) {
        return arX.MODULE$.a(value);
    }

    @Override
    public final Object apply(Object o) {
        return new aOw(roundValue(aOg.h(o)));
    }

    /**
     * The metrics argument is not stored, so the rounder holds no state.
     */
    public PeakInvocationRateFirstRounder(PeakInvocationRateMetrics metrics) {
    }
}
