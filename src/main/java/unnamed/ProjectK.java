/*
 * Function mapping a TraceAggregator to the folder of its getRemoteSentBytes value; the
 * constructor ignores its argument.
 */
package unnamed;

public final class ProjectK extends AbstractFunction1 implements Applicable {
    public final Folder project(final TraceAggregator d) {
        return d.getRemoteSentBytes().folder();
    }

    @Override
    public final Object apply(final Object v1) {
        return this.project((TraceAggregator) v1);
    }

    public ProjectK(final TraceAggregator outer) {
    }
}
