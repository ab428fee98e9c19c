/*
 * Returns true for a non-null NamedPair, boxed by apply. buildSeries uses it to drop null session
 * pairs before PairRemapper runs. The builder passed to the constructor is unused.
 */
package unnamed;

public final class NonNullFilter3 extends FunctionBase implements SerializableMarker
{
    public final boolean isPresent(NamedPair pair)
    {
        boolean flag;
        if (pair != null) {
            flag = true;
        }
        else {
            flag = false;
        }
        return flag;
    }
    
    @Override
    public final Object apply(Object o)
    {
        return BoxesRunTime.boxToBoolean(isPresent((NamedPair) o));
    }
    
    public NonNullFilter3(MailboxSeriesBuilder owner)
    {
    }
}
