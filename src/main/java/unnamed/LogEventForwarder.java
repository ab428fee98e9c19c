/*
 * Forwards each HostStats value from the host's source into the engine's LicenseState through
 * recordEvent. apply returns the unit value, and a null engine is rejected at construction.
 */
package unnamed;

public final class LogEventForwarder extends UnaryFunctionBase implements SerializableMarker {

    private final LicensedActionEngine host;

    public final void forward(HostStats stats) {
        host.getState().recordEvent(stats);
    }

    @Override
    public final Object apply(Object v1) {
        forward((HostStats)v1);
        return UnitValue.INSTANCE;
    }

    public LogEventForwarder(LicensedActionEngine host) {
        super();
        
        if (host == null) {
            throw new NullPointerException();
        } else {
            this.host = host;
        }
    }
}
