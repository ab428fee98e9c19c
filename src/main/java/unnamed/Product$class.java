/*
 * Gives the no-op case-class constructor hook a second class name; $init$ ignores its argument.
 */
package unnamed;

/**
 * Constructor hook of a case class under the name some files use; does nothing, like ProductInit.
 */
public final class Product$class {
    private Product$class() {
    }

    public static void $init$(Object self) {
    }
}
