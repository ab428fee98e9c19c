/*
 * Function object that closes the TraceReceiver passed to apply and returns UnitValue.UNIT; any
 * other argument type fails the cast.
 */
package unnamed;

public final class ShutdownFunction extends UnaryFunction implements SerializableMarker
{
    public final void shutdown(TraceReceiver receiver)
    {
        receiver.close();
    }

    @Override
    public final Object apply(Object o)
    {
        shutdown((TraceReceiver) o);
        return UnitValue.UNIT;
    }
}
