/*
 * Supplies the int 1 as a zero-argument function; ScalingUtil.scale uses it as the divisor when
 * the start option is empty.
 */
package unnamed;

public final class ConstantOne extends AbstractIntFunction0 implements Applicable {
    
    public final int getValue() {
        return apply$mcI$sp();
    }

    @Override
    public int apply$mcI$sp() {
        return 1;
    }

    @Override
    public final Object apply() {
        return BoxesRunTime.boxToInteger(getValue());
    }

    public ConstantOne(Scalable outerClass) {
    }
}
