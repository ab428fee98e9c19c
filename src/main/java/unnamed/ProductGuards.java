/*
 * A no-op hook; check accepts any object, null included, and returns without any effect.
 */
package unnamed;

/**
 * Constructor hook of a case class, called once its fields are set. Products need no set-up
 * beyond their fields, so it does nothing.
 */
public final class ProductGuards {
    private ProductGuards() {
    }

    public static void check(Object self) {
    }
}
