package unnamed;

/**
 * Parses an actor path string such as akka://system/user/a into an Accumulator; empty segments
 * are skipped, and a path with no names left is the root.
 */
public final class AccumulatorParser {
    public static final AccumulatorParser MODULE$ = new AccumulatorParser();

    private AccumulatorParser() {
    }

    public Accumulator parse(String path) {
        Flow parsed = UriResolver.MODULE$.parseUri(path);
        if (parsed.isEmpty()) {
            throw new IllegalArgumentException("cannot parse actor path [" + path + "]");
        }
        NamedPair pair = (NamedPair) parsed.get();
        java.util.List<Object> names = new java.util.ArrayList<>();
        for (Object segment : ((KindSeq) pair.second()).asJava()) {
            if (!"".equals(segment)) {
                names.add(segment);
            }
        }
        ResolvedScheme address = (ResolvedScheme) pair.first();
        return names.isEmpty() ? new RootAccumulator(address) : new Accumulator(address, KindSeq.of(names.toArray()));
    }
}
