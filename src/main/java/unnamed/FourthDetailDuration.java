/*
 * Sort key for the fourth DeviationDetails list: apply returns a detail's delta boxed as a Long,
 * and the constructor argument is not stored.
 */
package unnamed;

public final class FourthDetailDuration extends AbstractFunction1 implements Serializable {
    public final long duration(DeviationDetail detail) {
        return detail.getDelta();
    }

    @Override
    public final Object apply(Object v1) {
        return BoxesRunTime.boxToLong(this.duration((DeviationDetail) v1));
    }

    public FourthDetailDuration(DeviationDetails outer) {
    }
}
