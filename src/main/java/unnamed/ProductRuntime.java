/*
 * A singleton that gives any Product an iterator, a hash and a string, using only productPrefix,
 * productArity and productElement. The many alias methods all delegate to productIterator,
 * productHash and productToString. Changing one of those three therefore changes every alias at
 * once.
 */
package unnamed;

/**
 * Iterator, hash and toString of a product (case class), under each name the files use.
 */
public final class ProductRuntime {
    public static final ProductRuntime MODULE$ = new ProductRuntime();
    /**
     * INSTANCE is the same object as MODULE$.
     */
    public static final ProductRuntime INSTANCE = MODULE$;

    /** Seed of product hashes. */
    public static final int PRODUCT_SEED = 0xcafebabe;

    private ProductRuntime() {
    }

    public ProductIterator productIterator(Product p) {
        // Each call returns a fresh iterator that starts at element 0.
        return new ProductIterator(p);
    }

    public ProductIterator iteratorOf(Product p) {
        return productIterator(p);
    }

    public ProductIterator iterator(Product p) {
        return productIterator(p);
    }

    public ProductIterator iterate(Product p) {
        return productIterator(p);
    }

    public ProductIterator typedIterator(Product p) {
        return productIterator(p);
    }

    public ProductIterator typedProductIterator(Product p) {
        return productIterator(p);
    }

    /**
     * Mixes the element hashes into the seed and finalizes with the arity; a product with no
     * elements hashes as its prefix.
     */
    public int productHash(Product p) {
        int arity = p.productArity();
        // Example: a product with prefix "Empty" and no elements hashes exactly as the string
        // "Empty" does.
        if (arity == 0) {
            return p.productPrefix().hashCode();
        }
        int h = PRODUCT_SEED;
        for (int i = 0; i < arity; i++) {
            // Elements are mixed in order, so swapping two unequal elements generally changes the
            // hash.
            h = HashCodes.mix(h, HashCodes.anyHash(p.productElement(i)));
        }
        return HashCodes.finalizeHash(h, arity);
    }

    public int hashOf(Product p) {
        return productHash(p);
    }

    public int hash(Product p) {
        return productHash(p);
    }

    public int hashCodeOf(Product p) {
        return productHash(p);
    }

    public int productHashCode(Product p) {
        return productHash(p);
    }

    public int hashCode(Product p) {
        return productHash(p);
    }

    public int _hashCode(Product p) {
        return productHash(p);
    }

    /**
     * Prefix(a,b,c): the prefix, then the elements in order, comma separated, in parentheses.
     */
    public String productToString(Product p) {
        StringBuilder sb = new StringBuilder(p.productPrefix()).append('(');
        int arity = p.productArity();
        for (int i = 0; i < arity; i++) {
            // Commas go only between elements. Example: prefix "Point" with elements 1 and 2 gives
            // "Point(1,2)"; with no elements it gives "Point()".
            if (i > 0) {
                sb.append(',');
            }
            // StringBuilder.append(Object) writes a null element as "null".
            sb.append(p.productElement(i));
        }
        return sb.append(')').toString();
    }

    public String stringOf(Product p) {
        return productToString(p);
    }

    public String toStringOf(Product p) {
        return productToString(p);
    }

    public String render(Product p) {
        return productToString(p);
    }

    public String productString(Product p) {
        return productToString(p);
    }

    public String toString(Product p) {
        return productToString(p);
    }

    public String _toString(Product p) {
        return productToString(p);
    }
}
