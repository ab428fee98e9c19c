/*
 * Keeps seven values of one request record together so they can be passed on as one object. Every
 * field is final and set only by the constructor. There are no null checks and no copying, so the
 * getters return the references exactly as they were given.
 */
package unnamed;

/**
 * The values one Play request record carries into the stage chain: the record, its id, node and
 * host, and the window's outcome kind, dispatch flow and body flow.
 */
public final class ProcessTuple {
    private final NodeRecord ty;
    private final Uuid id;
    private final String name;
    private final String label;
    private final FlowKind flowKind;
    private final Flow dispatch;
    private final Flow body;

    /**
     * Arguments are stored in field order. Dispatch and body are both Flow, so swapping them would
     * not be caught by the compiler.
     */
    public ProcessTuple(NodeRecord ty, Uuid id, String name, String label, FlowKind flowKind, Flow dispatch, Flow body) {
        this.ty = ty;
        this.id = id;
        this.name = name;
        this.label = label;
        this.flowKind = flowKind;
        this.dispatch = dispatch;
        this.body = body;
    }

    public NodeRecord getTy() {
        return ty;
    }

    public Uuid getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public FlowKind getFlowKind() {
        return flowKind;
    }

    public Flow getDispatch() {
        return dispatch;
    }

    public Flow getBody() {
        return body;
    }
}
