/*
 * Stateless static facade over NumberBoxer, offering the same operations under several names;
 * box(int), boxInt and boxToInteger, for example, all reach NumberBoxer.
 */
package unnamed;

/**
 * Boxing under the names some files use; the same rules as NumberBoxer.
 */
public final class Boxing {
    private Boxing() {
    }

    /**
     * The four box overloads are chosen by the argument's static type: box(5) returns an Integer,
     * box(5L) a Long and box(5.0) a Double.
     */
    public static Integer box(int value) {
        return NumberBoxer.box(value);
    }

    public static Long box(long value) {
        return NumberBoxer.box(value);
    }

    public static Boolean box(boolean value) {
        return NumberBoxer.box(value);
    }

    public static Double box(double value) {
        return NumberBoxer.box(value);
    }

    public static Integer boxInt(int value) {
        return NumberBoxer.boxInt(value);
    }

    public static Integer boxToInteger(int value) {
        return NumberBoxer.boxToInteger(value);
    }

    public static Long boxLong(long value) {
        return NumberBoxer.boxLong(value);
    }

    public static Boolean boxBoolean(boolean value) {
        return NumberBoxer.boxBoolean(value);
    }

    public static int unboxInt(Object value) {
        return NumberBoxer.unboxInt(value);
    }

    public static long unboxLong(Object value) {
        return NumberBoxer.unboxLong(value);
    }

    /**
     * unboxLong and unboxToLong call two different NumberBoxer methods, of the same names.
     */
    public static long unboxToLong(Object value) {
        return NumberBoxer.unboxToLong(value);
    }

    public static boolean unboxBoolean(Object value) {
        return NumberBoxer.unboxBoolean(value);
    }
}
