/*
 * Declares mapping and flattening over a set whose results are sets again.
 */
package unnamed;

/**
 * A set seen as something to map over; DispatcherRef is the set and implements it.
 */
public interface DispatcherFlow {
    /**
     * Results with equal values collapse into one element.
     */
    DispatcherRef map(Transform f);

    /** Each element turned into a collection by f, all their elements in one set. */
    DispatcherRef flatten(Transform f);
}
