/*
 * Fieldless singleton: the static initializer creates the instance, and the constructor stores it
 * in MODULE$. Its name serves as both productPrefix and toString.
 */
package unnamed;

public class Purge implements Serializable, Product {
    public static Purge MODULE$;

    static {
        new Purge();
    }

    @Override
    public String productPrefix() {
        return "Purge";
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(final int index) {
        // With arity 0 no index is valid, so every call throws IndexOutOfBoundsException.
        throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
    }

    @Override
    public Iterator productIterator() {
        return ScalaRunTime$.MODULE$.typedProductIterator(this);
    }

    @Override
    public boolean canEqual(final Object obj) {
        return obj instanceof Purge;
    }

    @Override
    public int hashCode() {
        // A fixed value, since there are no fields to hash.
        return 77480075;
    }

    @Override
    public String toString() {
        return "Purge";
    }

    public Purge() {
        MODULE$ = this;
        Product$class.$init$(this);
    }
}
