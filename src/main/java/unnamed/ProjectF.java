/*
 * Function mapping a TraceAggregator to the folder of its getReceivedSizes value; the constructor
 * ignores its argument.
 */
package unnamed;

public final class ProjectF extends AbstractFunction1 implements Applicable {
    public final Folder project(final TraceAggregator d) {
        return d.getReceivedSizes().folder();
    }

    @Override
    public final Object apply(final Object v1) {
        return this.project((TraceAggregator) v1);
    }

    public ProjectF(final TraceAggregator outer) {
    }
}
