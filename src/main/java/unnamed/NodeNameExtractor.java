/*
 * Sort key for NodeEntryWriter: casts the pair's first element, the actor-system name, to String.
 */
package unnamed;

public final class NodeNameExtractor extends AbstractFunction1 implements SerializableMarker {
    public final String extract(NamedPair pair){
        return (String)pair.first();
    }

    @Override
    public final Object apply(Object v1){
        return extract((NamedPair)v1);
    }

    public NodeNameExtractor(NodeEntryWriter writer){}
}
