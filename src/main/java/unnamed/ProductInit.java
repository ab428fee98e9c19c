/*
 * A no-op hook; init returns at once whatever it is given, null included.
 */
package unnamed;

/**
 * Constructor hook of a case class, called once its fields are set. Products need no set-up
 * beyond their fields, so it does nothing.
 */
public final class ProductInit {
    private ProductInit() {
    }

    public static void init(Object self) {
    }
}
