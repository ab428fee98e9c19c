package unnamed;

/**
 * Replaces each pair with its value. attachSystem uses this to rebuild its map.
 */
public final class ResponseExtractor extends UnaryFunctionBase implements SerializableMarker {

    public final NamedPair extract(NamedPair pair) {
        return (NamedPair) pair.second();
    }

    @Override
    public final Object apply(Object v1) {
        return extract((NamedPair)v1);
    }

    public ResponseExtractor(ActorLicenseChecker outer) {
    }
}
