/*
 * Checks the scheme, user info, host and port that java.net.URI parses out, and either builds an
 * ActorAddress or returns EmptyFlow.
 */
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
            return new KindWrapper(new ActorAddress(uri.getScheme(), uri.getHost(), null, -1));
        }
        if (uri.getHost() == null || uri.getPort() == -1) {
            return EmptyFlow.MODULE$;
        }
        return new KindWrapper(new ActorAddress(uri.getScheme(), uri.getUserInfo(), uri.getHost(), uri.getPort()));
    }
}
