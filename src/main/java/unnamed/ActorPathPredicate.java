/*
 * A predicate over (node, actor systems) pairs that is true when the pair's actor-system value
 * contains the stored path. ActorLicenseChecker uses it to select the map entries for one path.
 * The outer checker argument is not kept.
 */
package unnamed;

public final class ActorPathPredicate extends UnaryFunctionBase implements SerializableMarker {

    private final String path;

    public final boolean test(DispatcherRef node) {
        return node.contains(path);
    }

    @Override
    public final Object apply(Object v1) {
        return BoxSupport.boxBoolean(test((DispatcherRef)((NamedPair)v1).second()));
    }

    public ActorPathPredicate(ActorLicenseChecker outer, String path) {
        this.path = path;
    }
}
