/*
 * Filter callback that keeps a node's actor-system entries only when they are non-null; the result
 * is boxed for the generic function interface.
 */
package unnamed;

public final class ActorSystemPresencePredicate extends AbstractFunction1 implements SerializableMarker {
    public final boolean test(NamedPair pair){
        boolean present;

        if(pair != null)
            present = true;
        else
            present = false;

        return present;
    }

    @Override
    public final Object apply(Object v1){
        return NumberBoxer.boxBoolean(test((NamedPair)v1));
    }

    /**
     * The writer argument is ignored; the predicate holds no state.
     */
    public ActorSystemPresencePredicate(NodeEntryWriter writer){}
}
