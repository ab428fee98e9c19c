package unnamed;

/**
 * Maps a (node, actor systems) entry to the shared state's license result for its node. A null
 * checker is rejected at construction, not on first use.
 */
public final class ActorPathResolver extends UnaryFunctionBase implements SerializableMarker {

    private final ActorLicenseChecker checker;

    public final LicenseResult resolve(String path) {
        return checker.state.checkLicense(path);
    }

    @Override
    public final Object apply(Object v1) {
        return resolve((String)((NamedPair)v1).first());
    }

    public ActorPathResolver(ActorLicenseChecker checker) {
        super();
        
        if (checker == null) {
            throw new NullPointerException();
        } else {
            this.checker = checker;
        }
    }
}
