/*
 * Function mapping a TraceAggregator to the folder of its getReceived value; the constructor
 * ignores its argument.
 */
package unnamed;

public final class ProjectE extends AbstractFunction1 implements Applicable {
    public final Folder project(final TraceAggregator d) {
        return d.getReceived().folder();
    }

    @Override
    public final Object apply(final Object v1) {
        return this.project((TraceAggregator) v1);
    }

    public ProjectE(final TraceAggregator outer) {
    }
}
