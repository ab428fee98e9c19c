/*
 * One-argument function base that adds composition and primitive bridges on top of a single
 * abstract apply(Object).
 */
package unnamed;

/**
 * Base of one-argument functions. The specialised apply$mc..$sp forms box the argument and unbox
 * the result of apply(Object); a subclass that works on primitives overrides its form.
 */
public abstract class AbstractFunction1 implements Transform {

    @Override
    public abstract Object apply(Object v1);

    /**
     * Returns a new function that runs this first and g second. With f adding 1 and g doubling,
     * andThen maps 3 to (3+1)*2 = 8.
     */
    public Transform andThen(final Transform g) {
        // Captured because this inside the anonymous class would refer to the new function, not to
        // the receiver.
        final Transform f = this;
        return new AbstractFunction1() {
            @Override
            public Object apply(Object v1) {
                return g.apply(f.apply(v1));
            }
        };
    }

    /**
     * The reverse order: g runs first and this second, so the same f and g map 3 to 3*2+1 = 7.
     */
    public Transform compose(final Transform g) {
        final Transform f = this;
        return new AbstractFunction1() {
            @Override
            public Object apply(Object v1) {
                return f.apply(g.apply(v1));
            }
        };
    }

    /**
     * Each bridge boxes the primitive argument, calls apply, and unboxes the result. The letters
     * after mc give the result type and then the argument type, so JD maps a double to a long.
     */
    public int apply$mcII$sp(int v1) {
        return NumberBoxer.unboxToInt(apply(NumberBoxer.boxToInteger(v1)));
    }

    /**
     * Void forms ignore whatever apply returns.
     */
    public void apply$mcVI$sp(int v1) {
        apply(NumberBoxer.boxToInteger(v1));
    }

    public void apply$mcVJ$sp(long v1) {
        apply(NumberBoxer.boxToLong(v1));
    }

    public long apply$mcJJ$sp(long v1) {
        return NumberBoxer.unboxToLong(apply(NumberBoxer.boxToLong(v1)));
    }

    public long apply$mcJD$sp(double v1) {
        return NumberBoxer.unboxToLong(apply(NumberBoxer.boxToDouble(v1)));
    }

    public boolean apply$mcZI$sp(int v1) {
        return NumberBoxer.unboxToBoolean(apply(NumberBoxer.boxToInteger(v1)));
    }

    public boolean apply$mcZJ$sp(long v1) {
        return NumberBoxer.unboxToBoolean(apply(NumberBoxer.boxToLong(v1)));
    }

    @Override
    public String toString() {
        return "<function1>";
    }
}
