/*
 * Passes a name through SpanKindResolver.unprefixed; writeSnapshot applies it to each query name
 * before writing the scopes section.
 */
package unnamed;

public final class NodeNameMapper extends AbstractFunction1 implements SerializableMarker {
    public final String map(String v1){
        return SpanKindResolver.MODULE$.unprefixed(v1);
    }

    @Override
    public final Object apply(Object v1){
        return map((String)v1);
    }

    public NodeNameMapper(SnapshotJsonWriter owner){}
}
