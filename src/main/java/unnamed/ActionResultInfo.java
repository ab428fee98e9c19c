/*
 * Wraps a single int status as an immutable result event with value semantics. productElement
 * exposes the boxed status, hashCode mixes it into a fixed seed, and equals compares it and then
 * asks the other object's canEqual. The constructor registers each instance with SerialRegistry.
 */
package unnamed;

public class ActionResultInfo implements ResultEvent, SerializableMarker, Productlike {

    private final int status;

    public int getStatus() {
        return status;
    }

    @Override
    public String productPrefix() {
        return "ActionResultInfo";
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int i) {
        Object o;

        switch(i) {
        case 0: {
            o = BoxSupport.boxInt(getStatus());
            break;
        }
        default: {
            throw new IndexOutOfBoundsException(BoxSupport.boxInt(i).toString());
        }
        }
        
        return o;
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof ActionResultInfo;
    }

    @Override
    public int hashCode() {
        int state = -889275714;
        // The int is mixed in directly, with no extra hash step. Finalizing with 1, the field
        // count, makes two results with the same status hash alike.
        state = HashCodes.mix(state, getStatus());
        return HashCodes.finalizeHash(state, 1);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }

    @Override
    public boolean equals(Object o) {
        boolean result = this == o;
        
        if (!result) {
            result = o instanceof ActionResultInfo;
        
            if (result) {
                ActionResultInfo other = (ActionResultInfo)o;
                // Short-circuits, so canEqual is asked only when the statuses match; for example,
                // 200 against 404 returns false at once.
                result = (getStatus() == other.getStatus()) && other.canEqual(this);
            }
        }
        
        return result;
    }

    public ActionResultInfo(int status) {
        this.status = status;
        SerialRegistry.register(this);
    }
}
