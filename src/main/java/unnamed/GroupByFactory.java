/*
 * Three-argument function that builds a GroupByNode from a time range, a keys flow and an
 * aggregates flow, all tied to one context held by the factory.
 */
package unnamed;

public class GroupByFactory extends AbstractFunction3 implements SerializableMarker {
    private final RemoteStatusStats2 context;

    @Override
    public final String toString() { return "GroupBy"; }

    public GroupByNode create(TimeRange source, Flow keys, Flow aggregates) {
        return new GroupByNode(this.context, source, keys, aggregates);
    }

    /**
     * Both defaults are EmptyFlow, for callers building a node without keys or aggregates.
     */
    public Flow defaultKeys() { return EmptyFlow.MODULE$; }

    public Flow defaultAggregates() { return EmptyFlow.MODULE$; }

    @Override
    public Object apply(Object v1, Object v2, Object v3) {
        return this.create((TimeRange)v1, (Flow)v2, (Flow)v3);
    }

    public GroupByFactory(RemoteStatusStats2 context) {
        // A null context is rejected when the factory is built, so every node it makes has a
        // context.
        if(context == null) {
            throw new NullPointerException();
        }
        else {
            this.context = context;
        }
    }
}
