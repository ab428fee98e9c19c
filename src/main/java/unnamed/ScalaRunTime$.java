/*
 * Forwards a Product's iteration, toString and hashCode to ProductRuntime.MODULE$, so both give
 * identical results for the same product.
 */
package unnamed;

/**
 * The product runtime under the name some case classes use; the same rules as ProductRuntime.
 */
public final class ScalaRunTime$ {
    public static final ScalaRunTime$ MODULE$ = new ScalaRunTime$();

    private ScalaRunTime$() {
    }

    public ProductIterator typedProductIterator(Product p) {
        return ProductRuntime.MODULE$.productIterator(p);
    }

    public String _toString(Product p) {
        return ProductRuntime.MODULE$.productToString(p);
    }

    public int _hashCode(Product p) {
        return ProductRuntime.MODULE$.productHash(p);
    }
}
