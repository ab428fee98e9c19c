/*
 * A function object that writes its String argument as the "node" field of the object the held
 * generator is building. The outer context argument is not stored.
 */
package unnamed;

public final class NodeWriter extends FunctionBase implements SerializableMarker {
    private final JsonGenerator generator;

    @Override
    public final Object apply(Object v1) {
        writeNode((String) v1);
        return UnitValue.VALUE;
    }

    public final void writeNode(String path) {
        generator.put("node", path);
    }

    public NodeWriter(SerializerContext $outer, JsonGenerator generator) {
        super();
        this.generator = generator;

    }
}
