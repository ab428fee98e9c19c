/*
 * The contract ProductRuntime relies on: a prefix, plus elements indexed from zero up to
 * productArity minus one.
 */
package unnamed;

/**
 * A value with a fixed number of named-by-position elements (a case class).
 */
public interface Product {
    String productPrefix();

    int productArity();

    Object productElement(int index);

    Iterator productIterator();

    boolean canEqual(Object other);
}
