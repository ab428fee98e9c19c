package unnamed;

/**
 * Keeps each TrackerKey and replaces its ThroughputTracker with the tracker's stored target. Any
 * other element types fail the casts.
 */
public final class PairRemapper extends FunctionBase implements SerializableMarker
{
    public final NamedPair remap(NamedPair namedpair)
    {
        NamedPair pair = namedpair;
        if (pair == null) {
            throw new MatchError(namedpair);
        }
        else {
            TrackerKey spanKey = (TrackerKey) pair.getFirst();
            ThroughputTracker tracker = (ThroughputTracker) pair.getSecond();
            return new NamedPair(spanKey, tracker.getStoredTarget());
        }
    }
    
    @Override
    public final Object apply(Object o)
    {
        return remap((NamedPair) o);
    }
    
    public PairRemapper(MailboxSeriesBuilder owner)
    {
    }
}
