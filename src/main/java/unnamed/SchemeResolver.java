package unnamed;

import java.net.URI;

/**
 * Reads the address of an actor path URI: "proto://system" for a local system,
 * "proto://system@host:port" for a remote one; anything else resolves to empty.
 */
public final class SchemeResolver {
    public static final SchemeResolver MODULE$ = new SchemeResolver();

    private SchemeResolver() {
    }

    public Flow resolve(URI uri) {
        if (uri.getScheme() == null || (uri.getUserInfo() == null && uri.getHost() == null)) {
            return EmptyFlow.MODULE$;
        }
        if (uri.getUserInfo() == null) {
            if (uri.getPort() != -1) {
                return EmptyFlow.MODULE$;
            }
            return new KindWrapper(new ResolvedScheme(uri.getScheme(), uri.getHost(), EmptyFlow.MODULE$, EmptyFlow.MODULE$));
        }
        if (uri.getHost() == null || uri.getPort() == -1) {
            return EmptyFlow.MODULE$;
        }
        return new KindWrapper(new ResolvedScheme(uri.getScheme(), uri.getUserInfo(), new KindWrapper(uri.getHost()), new KindWrapper(uri.getPort())));
    }
}
