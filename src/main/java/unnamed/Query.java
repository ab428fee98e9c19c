/*
 * An immutable value holding a parsed dispatcher query: time range, node, actor system, dispatcher
 * name, and the from and to values used for rescaling. It follows a product-style contract:
 * productArity and productElement expose the six fields in constructor order, and hashCode,
 * toString and productIterator come from ProductRuntime. equals compares all six fields with
 * Objects.equals, so two null fields count as equal. It also calls canEqual on the other object.
 */
package unnamed;

import java.util.Objects;

public class Query implements SerializableMarker, Productlike {
    private final TimeRange timeRange;
    private final String node;
    private final String actorSystem;
    private final String dispatcher;
    private final Flow from;
    private final Flow to;

    public TimeRange getTimeRange() {
        return timeRange;
    }

    public String getNode() {
        return node;
    }

    public String getActorSystem() {
        return actorSystem;
    }

    public String getDispatcher() {
        return dispatcher;
    }

    public Flow getFrom() {
        return from;
    }

    public Flow getTo() {
        return to;
    }

    @Override
    public String productPrefix() {
        return "Query";
    }

    @Override
    public int productArity() {
        return 6;
    }

    @Override
    public Object productElement(int i) {
        // The index order matches the constructor order; for example, element 3 is the dispatcher.
        // Any index outside 0 to 5, such as 6, throws with the index as the message.
        switch (i) {
            case 0:
                return getTimeRange();
            case 1:
                return getNode();
            case 2:
                return getActorSystem();
            case 3:
                return getDispatcher();
            case 4:
                return getFrom();
            case 5:
                return getTo();
            default:
                throw new IndexOutOfBoundsException(Boxing.boxToInteger(i).toString());
        }
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }

    @Override
    public boolean canEqual(Object x) {
        // Any Query passes, including subclasses. Because equals also asks the other side's
        // canEqual, a subclass can narrow equality by overriding this method.
        return x instanceof Query;
    }

    @Override
    public int hashCode() {
        return ProductRuntime.MODULE$.productHash(this);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productString(this);
    }

    @Override
    public boolean equals(Object x) {
        boolean result;
        // The identity check short-circuits before any field comparison.
        if (this == x) {
            result = true;
        } else if (x instanceof Query) {
            Query that = (Query) x;
            if (Objects.equals(getTimeRange(), that.getTimeRange())
                && Objects.equals(getNode(), that.getNode())
                && Objects.equals(getActorSystem(), that.getActorSystem())
                && Objects.equals(getDispatcher(), that.getDispatcher())
                && Objects.equals(getFrom(), that.getFrom())
                && Objects.equals(getTo(), that.getTo())
                && that.canEqual(this)) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    public Query(TimeRange timeRange, String node, String actorSystem, String dispatcher, Flow from, Flow to) {
        this.timeRange = timeRange;
        this.node = node;
        this.actorSystem = actorSystem;
        this.dispatcher = dispatcher;
        this.from = from;
        this.to = to;
        // Registration runs after every field is assigned, so anything it reads sees a fully built
        // query.
        ProductSupport.register(this);
    }
}
