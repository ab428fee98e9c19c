/*
 * A field-less singleton message named ForceFlushAndExit. The static initializer creates the
 * single instance, which stores itself in MODULE$ from its constructor. Product arity is zero.
 */
package unnamed;

public class ForceFlushAndExitMessage2 implements ScalaSerializable, Productlike {
    public static ForceFlushAndExitMessage2 MODULE$;

    static {
        new ForceFlushAndExitMessage2();
    }

    @Override
    public String productPrefix() {
        return "ForceFlushAndExit";
    }

    @Override
    public int productArity() {
        return 0;
    }

    @Override
    public Object productElement(int i) {
        int index = i;
        // No index is valid for a zero-arity product, so every call throws with the index text.
        throw new IndexOutOfBoundsException(NumberBoxer.boxInt(i).toString());
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.iteratorOf(this);
    }

    @Override
    public boolean canEqual(Object o) {
        // equals is not overridden, so equality stays identity, which fits a single instance.
        return o instanceof ForceFlushAndExitMessage2;
    }

    @Override
    public int hashCode() {
        return -511595940;
    }

    @Override
    public String toString() {
        return "ForceFlushAndExit";
    }

    public ForceFlushAndExitMessage2() {
        MODULE$ = this;
        ProductInit.init(this);
    }
}
