/*
 * A one-argument function on a TimeRange that visits each element of its stored collection and
 * runs, for each, a GroupKeyFunction bound to this processor and that range. The key, strategy,
 * fallback and sink fields are public because GroupKeyFunction reads them, and records from every
 * call accumulate in the one shared sink.
 */
package unnamed;

public final class GroupProcessor extends AbstractFunction1 implements ScalaSerializable {
    private final SummarySpanStatsActor owner;
    public final String key;
    public final Flow strategy;
    private final DispatcherRef mailbox;
    public final Flow fallback;
    public final PersistResult sink;

    public final void process(TimeRange range) {
        mailbox.foreach(new GroupKeyFunction(this, range));
    }

    public SummarySpanStatsActor getOwner() {
        return owner;
    }

    @Override
    public final Object apply(Object o) {
        process((TimeRange) o);
        return UnitValue.VALUE;
    }

    public GroupProcessor(SummarySpanStatsActor actor, String key, Flow strategy, DispatcherRef mailbox, Flow fallback, PersistResult sink) {
        super();
        if (actor == null) {
            throw new NullPointerException();
        }
        owner = actor;
        this.key = key;
        this.strategy = strategy;
        this.mailbox = mailbox;
        this.fallback = fallback;
        this.sink = sink;
    }
}
