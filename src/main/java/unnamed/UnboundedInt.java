/*
 * Supplies Integer.MAX_VALUE as a zero-argument function; ScalingUtil uses it when the end option
 * is empty, so its threshold is just the scale limit.
 */
package unnamed;

public final class UnboundedInt extends AbstractIntFunction0 implements Applicable {
    
    public final int getValue() {
        return apply$mcI$sp();
    }

    @Override
    public int apply$mcI$sp() {
        return 0x7fffffff;
    }

    @Override
    public final Object apply() {
        return BoxesRunTime.boxToInteger(getValue());
    }

    public UnboundedInt(Scalable outerClass) {
    }
}
