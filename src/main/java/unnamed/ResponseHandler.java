/*
 * Applied to each pending (id, buffer) pair during a full stop. A non-empty buffer is merged into
 * the owner's store through fetchOrCache, and the merged sequence is sent as FilterEvents to the
 * owner's outer actor, with the scheduling actor as sender.
 */
package unnamed;

public final class ResponseHandler extends AbstractFunction1 implements ScalaSerializable {
    private final SchedulingActor owner;
    public final void handleResult(NamedPair pair) {
        NamedPair matched = pair;
        if (matched != null) {
            Uuid id = (Uuid) matched.first();
            PersistResult buffer = (PersistResult) matched.second();
            UnitValue result;
            // An empty buffer sends nothing.
            if (buffer.isEmpty()) {
                result = UnitValue.VALUE;
            } else {
                Publisher.MODULE$.wrap(owner.owner).tell(new FilterEvents(owner.fetchOrCache(id, buffer.toKindSeq())), owner.getSelf());
                result = UnitValue.VALUE;
            }
            UnitValue ignored = result;
            return;
        }
        // Only a null pair reaches here, and it fails with MatchError.
        throw new MatchError(matched);
    }

    @Override
    public final Object apply(Object o) {
        handleResult((NamedPair) o);
        return UnitValue.VALUE;
    }

    public ResponseHandler(SchedulingActor actor) {
        super();
        if (actor == null) {
            throw new NullPointerException();
        }
        owner = actor;
    }
}
