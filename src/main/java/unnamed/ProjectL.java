/*
 * Function mapping a TraceAggregator to the folder of its getRemoteReceivedBytes value; the
 * constructor ignores its argument.
 */
package unnamed;

public final class ProjectL extends AbstractFunction1 implements Applicable {
    public final Folder project(final TraceAggregator d) {
        return d.getRemoteReceivedBytes().folder();
    }

    @Override
    public final Object apply(final Object v1) {
        return this.project((TraceAggregator) v1);
    }

    public ProjectL(final TraceAggregator outer) {
    }
}
