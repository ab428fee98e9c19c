/*
 * The one Flow that holds no value; callers check isEmpty before calling get.
 */
package unnamed;

/**
 * The empty Flow; one instance.
 */
public final class EmptyFlow extends Flow {
    public static final EmptyFlow MODULE$ = new EmptyFlow();
    /**
     * A second name for MODULE$, not a second instance.
     */
    public static final EmptyFlow INSTANCE = MODULE$;

    private EmptyFlow() {
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Object get() {
        // There is no value, so get always throws.
        throw new java.util.NoSuchElementException("EmptyFlow.get");
    }

    @Override
    public int hashCode() {
        // Uses the hash of the same text that toString returns.
        return "None".hashCode();
    }

    @Override
    public String toString() {
        return "None";
    }

    /**
     * If an instance is ever deserialized, it is swapped for MODULE$, so only one instance exists.
     */
    private Object readResolve() {
        return MODULE$;
    }
}
