/*
 * Every specialised form funnels through the single abstract apply(), so a subclass that
 * implements only apply gets consistent results from all of them.
 */
package unnamed;

/**
 * Base of zero-argument functions. The specialised apply$mc..$sp forms unbox the result of
 * apply(); a subclass that computes a primitive overrides its form and apply() boxes it.
 */
public abstract class AbstractFunction0 implements Function0 {

    @Override
    public abstract Object apply();

    /**
     * Calls apply() on every use and unboxes its result through NumberBoxer.
     */
    public int apply$mcI$sp() {
        return NumberBoxer.unboxToInt(apply());
    }

    public long apply$mcJ$sp() {
        return NumberBoxer.unboxToLong(apply());
    }

    public double apply$mcD$sp() {
        return NumberBoxer.unboxToDouble(apply());
    }

    public boolean apply$mcZ$sp() {
        return NumberBoxer.unboxToBoolean(apply());
    }

    /**
     * Runs apply() for its side effects and drops the result.
     */
    public void apply$mcV$sp() {
        apply();
    }

    @Override
    public String toString() {
        return "<function0>";
    }
}
