/*
 * Supplies -1 as the start time when DateParsing yields nothing, which TimeRangeParser reports as
 * an unrecognised start parameter.
 */
package unnamed;

public final class UnsetStartTime extends AbstractLongFunction0 implements Applicable {
    
    public final long getValue() {
        return apply$mcJ$sp();
    }

    @Override
    public long apply$mcJ$sp() {
        return -1;
    }

    @Override
    public final Object apply() {
        return BoxesRunTime.boxToLong(getValue());
    }

    public UnsetStartTime(TimeRangeParser outerClass) {
    }
}
