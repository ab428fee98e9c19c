/*
 * Stateless static facade: each method passes its argument to a NumberBoxer method, mostly of the
 * same name, and returns the result.
 */
package unnamed;

/**
 * Boxing under the names some files use; the same rules as NumberBoxer.
 */
public final class BoxesRunTime {
    private BoxesRunTime() {
    }

    public static Integer boxToInteger(int value) {
        return NumberBoxer.boxToInteger(value);
    }

    public static Long boxToLong(long value) {
        return NumberBoxer.boxToLong(value);
    }

    public static Boolean boxToBoolean(boolean value) {
        return NumberBoxer.boxToBoolean(value);
    }

    public static Double boxToDouble(double value) {
        return NumberBoxer.boxToDouble(value);
    }

    public static int unboxToInt(Object value) {
        return NumberBoxer.unboxToInt(value);
    }

    public static long unboxToLong(Object value) {
        return NumberBoxer.unboxToLong(value);
    }

    public static double unboxToDouble(Object value) {
        return NumberBoxer.unboxToDouble(value);
    }

    public static boolean unboxToBoolean(Object value) {
        return NumberBoxer.unboxToBoolean(value);
    }

    /**
     * Delegates to NumberBoxer.boxedEquals, not Object.equals; it is a static two-argument method,
     * unrelated to the instance equals inherited from Object.
     */
    public static boolean equals(Object a, Object b) {
        return NumberBoxer.boxedEquals(a, b);
    }
}
