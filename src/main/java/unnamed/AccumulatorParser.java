package unnamed;

/**
 * Parses an actor path string such as akka://system/user/a into an Accumulator: the root of the
 * address, with each non-empty segment appended.
 */
public final class AccumulatorParser {
    public static final AccumulatorParser MODULE$ = new AccumulatorParser();

    private AccumulatorParser() {
    }

    public Accumulator parse(String path) {
        Flow parsed = UriResolver.MODULE$.parseUri(path);
        // An empty result means the URI parser rejected the string, and the input is echoed in the
        // message.
        if (parsed.isEmpty()) {
            throw new IllegalArgumentException("cannot parse actor path [" + path + "]");
        }
        NamedPair pair = (NamedPair) parsed.get();
        // The pair holds the address first and the segments second; folding starts from the root
        // of that address.
        return Combinators.fold(new RootAccumulator((ActorAddress) pair.first()), (KindSeq) pair.second());
    }
}
