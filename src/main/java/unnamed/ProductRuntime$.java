/*
 * Only holds a reference to the ProductRuntime singleton; the private constructor keeps the class
 * from being instantiated.
 */
package unnamed;

/**
 * The product runtime as reached through its module class; the same as ProductRuntime.MODULE$.
 */
public final class ProductRuntime$ {
    public static final ProductRuntime MODULE$ = ProductRuntime.MODULE$;

    private ProductRuntime$() {
    }
}
