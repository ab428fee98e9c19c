package unnamed;

/**
 * Keeps each (node, actor systems) pair of the series as it is. attachSystem uses this to rebuild
 * its map.
 */
public final class ResponseExtractor extends UnaryFunctionBase implements SerializableMarker {

    public final NamedPair extract(NamedPair pair) {
        return pair;
    }

    @Override
    public final Object apply(Object v1) {
        return extract((NamedPair)v1);
    }

    public ResponseExtractor(ActorLicenseChecker outer) {
    }
}
