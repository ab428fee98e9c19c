/*
 * Narrows productIterator's return type, so callers get map and sum without a cast.
 */
package unnamed;

/**
 * A Product whose element iterator is a ProductIterator.
 */
public interface Productlike extends Product {
    @Override
    ProductIterator productIterator();
}
