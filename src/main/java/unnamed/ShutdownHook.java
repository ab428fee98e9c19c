/*
 * Thread body that stops the Atmos singleton when run as the shutdown hook Atmos.main registers.
 */
package unnamed;

public final class ShutdownHook extends Thread
{
    public void run()
    {
        Atmos.INSTANCE.stop();
    }
}
