/*
 * Wraps MailboxTimeSeriesActor.acceptEvent as a boolean predicate for consumeTrace. apply casts
 * each element to NodeRecord and boxes the answer, so the flush check and window roll happen
 * wherever the filter calls it.
 */
package unnamed;

public final class TraceEventFilter2 extends FunctionBase implements SerializableMarker
{
    public final boolean accepts(NodeRecord event)
    {
        return owner.acceptEvent(event);
    }

    @Override
    public final Object apply(Object o)
    {
        return BoxesRunTime.boxToBoolean(accepts((NodeRecord) o));
    }

    public TraceEventFilter2(MailboxTimeSeriesActor owner)
    {
        super();
        if (owner == null) {
           throw new NullPointerException();
        }

        this.owner = owner;
    }

    private final MailboxTimeSeriesActor owner;
}
