/*
 * Walks a product's elements by index, or lazily maps another iterator, in one of two modes. Which
 * mode applies depends on the constructor that ran, and the two are told apart by whether product
 * is null. In product mode, index counts the elements already handed out. In mapped mode, each
 * next pulls one element from the source and applies the function to it. sum drains whatever
 * elements remain in either mode.
 */
package unnamed;

/**
 * Iterates the elements of a product in order, or the results of a function over another
 * iterator.
 */
public class ProductIterator implements Iterator {
    private final Product product;
    private final java.util.Iterator source;
    private final Transform f;
    /**
     * Index of the next element in product mode; it stays 0 in mapped mode.
     */
    private int index;

    public ProductIterator(Product product) {
        this.product = product;
        this.source = null;
        this.f = null;
    }

    private ProductIterator(java.util.Iterator source, Transform f) {
        this.product = null;
        this.source = source;
        this.f = f;
    }

    @Override
    public boolean hasNext() {
        return product != null ? index < product.productArity() : source.hasNext();
    }

    @Override
    public Object next() {
        if (product == null) {
            return f.apply(source.next());
        }
        // Past the last element this throws, rather than calling productElement with an index out
        // of range.
        if (index >= product.productArity()) {
            throw new java.util.NoSuchElementException("next on empty iterator");
        }
        return product.productElement(index++);
    }

    public ProductIterator map(Transform f) {
        // The new iterator draws its elements from this one, so advancing either one consumes the
        // same elements.
        return new ProductIterator(this, f);
    }

    /**
     * Adds up the remaining elements; the result is an Integer while every element is one, else a
     * Long while all are integral, else a Double.
     */
    public Object sum(Object numeric) {
        long whole = 0L;
        double real = 0.0;
        boolean allInt = true;
        boolean allIntegral = true;
        while (hasNext()) {
            // An element that is not a Number fails here with a ClassCastException.
            Number n = (Number) next();
            // Example: 1 and 2L give Long 3; 1 and 2.5 give Double 3.5. No elements at all gives
            // Integer 0, since both flags start true.
            if (!(n instanceof Integer || n instanceof Short || n instanceof Byte)) {
                allInt = false;
            }
            if (n instanceof Double || n instanceof Float) {
                allIntegral = false;
            }
            whole += n.longValue();
            real += n.doubleValue();
        }
        if (allInt) {
            return Integer.valueOf((int) whole);
        }
        return allIntegral ? (Object) Long.valueOf(whole) : (Object) Double.valueOf(real);
    }
}
