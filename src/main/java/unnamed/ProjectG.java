/*
 * Function mapping a TraceAggregator to the folder of its getTold value; the constructor ignores
 * its argument.
 */
package unnamed;

public final class ProjectG extends AbstractFunction1 implements Applicable {
    public final Folder project(final TraceAggregator d) {
        return d.getTold().folder();
    }

    @Override
    public final Object apply(final Object v1) {
        return this.project((TraceAggregator) v1);
    }

    public ProjectG(final TraceAggregator outer) {
    }
}
