package unnamed;

/**
 * A one-argument function that returns the cached sequence with the captured batch appended after
 * it. fetchOrCache uses it when the store already holds events for an id.
 */
public final class Resolver extends AbstractFunction1 implements ScalaSerializable {
    private final KindSeq entry;

    public final KindSeq resolve(KindSeq cached) {
        return (KindSeq) cached.appendAll(entry);
    }

    @Override
    public final Object apply(Object o) {
        return resolve((KindSeq) o);
    }

    public Resolver(SchedulingActor actor, KindSeq entry) {
        super();
        this.entry = entry;
    }
}
