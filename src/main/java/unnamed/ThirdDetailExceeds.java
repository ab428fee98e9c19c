package unnamed;

public final class ThirdDetailExceeds extends AbstractFunction1 implements Serializable {
    private final long durationMs;

    /**
     * Strictly greater: a delta equal to durationMs gives false. filterAbove uses this for the
     * third slot.
     */
    public final boolean exceeds(DeviationDetail detail) {
        return detail.getDelta() > this.durationMs;
    }

    @Override
    public final Object apply(Object v1) {
        return BoxesRunTime.boxToBoolean(this.exceeds((DeviationDetail) v1));
    }

    public ThirdDetailExceeds(DeviationDetails outer, long durationMs) {
        this.durationMs = durationMs;
    }
}
