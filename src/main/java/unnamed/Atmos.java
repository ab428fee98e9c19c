package unnamed;

import java.io.IOException;

public final class Atmos
{
    public static Atmos INSTANCE;

    private ValueHolder system;

    private ValueHolder getSystem()
    {
        return this.system;
    }

    private void setSystem(ValueHolder system)
    {
        this.system = system;
    }

    /**
     * Replaces the held system with a wrapper around a newly created receiver. It is synchronized
     * with stop and getRunningSystem.
     */
    public synchronized void start(AtmosConfig config) throws IOException
    {
        TraceReceiver receiver = TraceReceiverFactory.INSTANCE.createReceiver(config);
        setSystem(new KindWrapper(receiver));
    }

    public synchronized void stop()
    {
        // Closes each receiver held by the current system through ShutdownFunction.
        getSystem().forEach(new ShutdownFunction());
    }

    public synchronized ValueHolder getRunningSystem()
    {
        return getSystem();
    }

    public void main(String[] strArr) throws IOException
    {
        AtmosConfig config = ConfigLoader.newConfig();
        // The system name must be set before start reads the config.
        config.put(ConfigLoader.systemNameKey(), "atmos");
        start(config);
        // The hook is registered only after start returns. If start throws, no hook is added.
        Runtime.getRuntime().addShutdownHook(new ShutdownHook());
    }

    private Atmos()
    {
        INSTANCE = this;
        // The system starts as EmptyFlow until start replaces it.
        system = EmptyFlow.INSTANCE;
    }

    static
    {
        new Atmos();
    }
}
