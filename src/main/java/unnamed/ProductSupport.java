/*
 * Three no-op hooks under different names; init, initialize and register each accept any object,
 * null included, and do nothing.
 */
package unnamed;

/**
 * Constructor hooks of a case class, called once its fields are set. Products need no set-up
 * beyond their fields, so they do nothing.
 */
public final class ProductSupport {
    private ProductSupport() {
    }

    public static void init(Object self) {
    }

    public static void initialize(Object self) {
    }

    public static void register(Object self) {
    }
}
