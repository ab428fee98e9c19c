/*
 * Singleton factory for Counts. The static initializer runs the private constructor, which stores
 * the instance in MODULE$, and apply turns five boxed values into a Counts through create.
 */
package unnamed;

public final class CountsCompanion extends AbstractFunction5 implements Serializable {
    public static CountsCompanion MODULE$;

    static {
        new CountsCompanion();
    }

    @Override
    public final String toString() {
        return "Counts";
    }

    public Counts create(final int first, final int second, final int third, final int fourth, final int fifth) {
        return new Counts(first, second, third, fourth, fifth);
    }

    /**
     * These are the defaults for the five Counts fields; each zero method returns 0.
     */
    public int zeroFirst() {
        return 0;
    }

    public int zeroSecond() {
        return 0;
    }

    public int zeroThird() {
        return 0;
    }

    public int zeroFourth() {
        return 0;
    }

    public int zeroFifth() {
        return 0;
    }

    @Override
    public Object apply(final Object v1, final Object v2, final Object v3, final Object v4, final Object v5) {
        // Each argument is unboxed to int before create runs.
        return this.create(BoxesRunTime.unboxToInt(v1), BoxesRunTime.unboxToInt(v2), BoxesRunTime.unboxToInt(v3), BoxesRunTime.unboxToInt(v4), BoxesRunTime.unboxToInt(v5));
    }

    private CountsCompanion() {
        MODULE$ = this;
    }
}
