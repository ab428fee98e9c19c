package unnamed;

public final class SecondDetailExceeds extends AbstractFunction1 implements Serializable {
    private final long durationMs;

    /**
     * Strictly greater: a delta equal to durationMs gives false. filterAbove uses this for the
     * second slot.
     */
    public final boolean exceeds(DeviationDetail detail) {
        return detail.getDelta() > this.durationMs;
    }

    @Override
    public final Object apply(Object v1) {
        return BoxesRunTime.boxToBoolean(this.exceeds((DeviationDetail) v1));
    }

    public SecondDetailExceeds(DeviationDetails outer, long durationMs) {
        this.durationMs = durationMs;
    }
}
