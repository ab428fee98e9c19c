package unnamed;

public final class PeakMessageRateSecondRounder extends aNK implements asE {
    public final double roundValue(double value) {
        return arX.MODULE$.a(value);
    }

    @Override
    public final Object apply(Object o) {
        return new aOw(roundValue(aOg.h(o)));
    }

    /**
     * The metrics argument is ignored, so all instances behave alike.
     */
    public PeakMessageRateSecondRounder(PeakMessageRateMetrics metrics) {
    }
}
