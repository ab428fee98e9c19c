/*
 * Function mapping a TraceAggregator to the folder of its getRemoteSent value; the constructor
 * ignores its argument.
 */
package unnamed;

public final class ProjectI extends AbstractFunction1 implements Applicable {
    public final Folder project(final TraceAggregator d) {
        return d.getRemoteSent().folder();
    }

    @Override
    public final Object apply(final Object v1) {
        return this.project((TraceAggregator) v1);
    }

    public ProjectI(final TraceAggregator outer) {
    }
}
