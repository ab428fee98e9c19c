/*
 * Each element is cast to NamedPair. When a key repeats, the later value wins but the key keeps
 * its first place.
 */
package unnamed;

/**
 * Makes mutable maps (aIv) holding the given NamedPairs.
 */
public final class aIw {
    public static final aIw MODULE$ = new aIw();

    private aIw() {
    }

    public aIv a(Object pairs) {
        aIv m = new aIv();
        for (Object o : KindSeq.from(pairs).toArray()) {
            NamedPair p = (NamedPair) o;
            m.b(p.first(), p.second());
        }
        return m;
    }
}
