/*
 * Gives a Flow's zero- or one-element KindSeq from toList, typed as a Folder for walking in order.
 */
package unnamed;

/**
 * Sees an optional value as a collection of zero or one values.
 */
public final class FlowBuilder {
    public static final FlowBuilder MODULE$ = new FlowBuilder();

    private FlowBuilder() {
    }

    public Folder toFolder(Flow flow) {
        return flow.toList();
    }
}
