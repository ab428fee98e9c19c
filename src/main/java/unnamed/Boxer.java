/*
 * box goes to NumberBoxer.box and unbox to NumberBoxer.unboxToInt; the class has no state, and the
 * private constructor blocks instances.
 */
package unnamed;

/**
 * Boxing of int values under the name some files use; the same rules as NumberBoxer.
 */
public final class Boxer {
    private Boxer() {
    }

    public static Integer box(int value) {
        return NumberBoxer.box(value);
    }

    public static int unbox(Object value) {
        return NumberBoxer.unboxToInt(value);
    }
}
