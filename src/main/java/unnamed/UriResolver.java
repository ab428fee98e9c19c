/*
 * Singleton that turns a URI string into an optional pair of a resolved scheme address and path
 * segments. ParseUri gives an empty Flow when the string is not a valid URI, has no raw path, or
 * SchemeResolver finds nothing.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

public final class UriResolver implements UriParser {
    public static UriResolver MODULE$;

    static {
        new UriResolver();
    }

    public KindSeq parse(String raw) {
        return UriParserSupport.parse(this, raw);
    }

    public Flow parseUri(String input) {
        Flow maybeSegments;
        try {
            URI uri = new URI(input);
            // Opaque URIs such as "mailto:x" have a null raw path, so they end here.
            if (uri.getRawPath() == null) {
                maybeSegments = EmptyFlow.MODULE$;
            } else {
                Flow resolved = SchemeResolver.MODULE$.resolve(uri);
                if (Objects.equals(EmptyFlow.MODULE$, resolved)) {
                    maybeSegments = EmptyFlow.MODULE$;
                } else {
                    if (!(resolved instanceof KindWrapper)) {
                        // Any non-empty result other than a KindWrapper throws MatchError.
                        throw new MatchError(resolved);
                    }
                    ActorAddress scheme = (ActorAddress) ((KindWrapper) resolved).value();
                    // pairs the resolved scheme with the parsed path, skipping its first element
                    maybeSegments = new KindWrapper(new NamedPair(scheme, parse(uri.getRawPath()).drop(1)));
                }
            }
        } catch (URISyntaxException err) {
            // A syntax error, such as an unescaped space, gives an empty result instead of
            // propagating.
            maybeSegments = EmptyFlow.MODULE$;
        }
        return maybeSegments;
    }

    private UriResolver() {
        MODULE$ = this;
        UriParserSupport.initialize(this);
    }
}
