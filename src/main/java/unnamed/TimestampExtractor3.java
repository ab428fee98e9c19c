/*
 * Extracts a CursorKey's timestamp, boxed as a Long, as the sort key flushRequest uses with
 * LongOrdering. The builder argument is unused.
 */
package unnamed;

public final class TimestampExtractor3 extends FunctionBase implements SerializableMarker
{
    public final long getValue(CursorKey cursorKey)
    {
        return cursorKey.getTimestamp();
    }
    
    @Override
    public final Object apply(Object o)
    {
        return BoxesRunTime.boxToLong(getValue((CursorKey) o));
    }
    
    public TimestampExtractor3(MailboxSeriesBuilder owner)
    {
    }
}
