/*
 * Static pass-throughs only: each method calls the NumberBoxer method of the same name with the
 * same argument and returns its result unchanged; the class cannot be instantiated.
 */
package unnamed;

/**
 * Boxing under the names some files use; the same rules as NumberBoxer.
 */
public final class BoxSupport {
    private BoxSupport() {
    }

    public static Integer boxInt(int value) {
        return NumberBoxer.boxInt(value);
    }

    public static Long boxLong(long value) {
        return NumberBoxer.boxLong(value);
    }

    public static Boolean boxBoolean(boolean value) {
        return NumberBoxer.boxBoolean(value);
    }

    public static boolean unboxBoolean(Object value) {
        return NumberBoxer.unboxBoolean(value);
    }
}
