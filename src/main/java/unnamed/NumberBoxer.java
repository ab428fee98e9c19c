/*
 * Static helpers between primitives and their boxes. Many alias names box through valueOf.
 * Unboxing casts to Number or Boolean and maps null to zero or false. boxedEquals compares boxed
 * values across number types.
 */
package unnamed;

/**
 * Boxing and unboxing of primitive values. Unboxing null gives the type's zero.
 */
public final class NumberBoxer {
    private NumberBoxer() {
    }

    public static Integer box(int value) {
        // valueOf may hand back cached boxes, so boxed results should be compared with equals or
        // boxedEquals, not with ==.
        return Integer.valueOf(value);
    }

    public static Long box(long value) {
        return Long.valueOf(value);
    }

    public static Boolean box(boolean value) {
        return Boolean.valueOf(value);
    }

    public static Double box(double value) {
        return Double.valueOf(value);
    }

    public static Integer boxInt(int value) {
        return Integer.valueOf(value);
    }

    public static Integer boxInteger(int value) {
        return Integer.valueOf(value);
    }

    public static Integer boxToInteger(int value) {
        return Integer.valueOf(value);
    }

    public static Long boxLong(long value) {
        return Long.valueOf(value);
    }

    public static Long boxToLong(long value) {
        return Long.valueOf(value);
    }

    public static Boolean boxBoolean(boolean value) {
        return Boolean.valueOf(value);
    }

    public static Boolean boxToBoolean(boolean value) {
        return Boolean.valueOf(value);
    }

    public static Double boxDouble(double value) {
        return Double.valueOf(value);
    }

    public static Double boxToDouble(double value) {
        return Double.valueOf(value);
    }

    public static long unbox(Object value) {
        return unboxToLong(value);
    }

    public static int unboxInt(Object value) {
        return unboxToInt(value);
    }

    public static int unboxToInt(Object value) {
        // A non-Number argument throws ClassCastException; a Long or Double is narrowed by
        // intValue, so 3.9 gives 3.
        return value == null ? 0 : ((Number) value).intValue();
    }

    public static long unboxLong(Object value) {
        return unboxToLong(value);
    }

    public static long unboxToLong(Object value) {
        return value == null ? 0L : ((Number) value).longValue();
    }

    public static double unboxDouble(Object value) {
        return unboxToDouble(value);
    }

    public static double unboxToDouble(Object value) {
        return value == null ? 0.0 : ((Number) value).doubleValue();
    }

    public static boolean unboxBoolean(Object value) {
        return unboxToBoolean(value);
    }

    public static boolean unboxToBoolean(Object value) {
        // Null reads as false; a non-Boolean argument throws ClassCastException.
        return value != null && ((Boolean) value).booleanValue();
    }

    /**
     * Equality where boxed numbers of different kinds compare by value.
     */
    public static boolean boxedEquals(Object a, Object b) {
        // The same reference, including two nulls, is equal at once.
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            // Whole-number boxes compare as long, so Integer 5 equals Long 5, and large longs stay
            // exact instead of being rounded to double.
            if (isIntegral(x) && isIntegral(y)) {
                return x.longValue() == y.longValue();
            }
            // Any other number mix compares as double, so Integer 2 equals Double 2.0. Two
            // distinct NaN boxes are not equal, because == on NaN is false.
            return x.doubleValue() == y.doubleValue();
        }
        if (a instanceof Character && b instanceof Number) {
            // A Character compares by its code against the number, so 'A' equals Integer 65.
            return ((Character) a).charValue() == ((Number) b).doubleValue();
        }
        if (b instanceof Character && a instanceof Number) {
            return ((Character) b).charValue() == ((Number) a).doubleValue();
        }
        // Values that are not numbers fall back to a's own equals.
        return a.equals(b);
    }

    private static boolean isIntegral(Number n) {
        // Float, Double and other Number types such as BigInteger are not counted here, so they
        // compare as double.
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }
}
