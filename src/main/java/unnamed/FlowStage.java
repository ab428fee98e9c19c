/*
 * Declares one operation: mapping each element into a new KindSeq, given a builder.
 */
package unnamed;

/**
 * A lazily viewed collection; KindSeq is the one that holds the values and implements it.
 */
public interface FlowStage {
    KindSeq map(Transform f, Object builder);
}
