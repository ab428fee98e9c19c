/*
 * A field-less singleton message named Flush. The static initializer builds the one instance, and
 * its constructor publishes it in MODULE$. The product methods report zero elements.
 */
package unnamed;

public class FlushMessage2 implements ScalaSerializable, Productlike {
    public static FlushMessage2 MODULE$;

    static {
        new FlushMessage2();
    }

    @Override
    public String productPrefix() {
        return "Flush";
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(int i) {
        int index = i;
        // With arity zero every index is out of range, so this always throws, with the index as
        // the message.
        throw new IndexOutOfBoundsException(NumberBoxer.boxInt(i).toString());
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.iteratorOf(this);
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof FlushMessage2;
    }

    @Override
    public int hashCode() {
        return 67980004;
    }

    @Override
    public String toString() {
        return "Flush";
    }

    public FlushMessage2() {
        MODULE$ = this;
        ProductInit.init(this);
    }
}
