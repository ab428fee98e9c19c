/*
 * Function mapping a TraceAggregator to the folder of its getAsked value; the constructor ignores
 * its argument.
 */
package unnamed;

public final class ProjectH extends AbstractFunction1 implements Applicable {
    public final Folder project(final TraceAggregator d) {
        return d.getAsked().folder();
    }

    @Override
    public final Object apply(final Object v1) {
        return this.project((TraceAggregator) v1);
    }

    public ProjectH(final TraceAggregator outer) {
    }
}
