package unnamed;

/**
 * A set seen as something to map over; DispatcherRef is the set and implements it.
 */
public interface DispatcherFlow {
    DispatcherRef map(Transform f);
}
