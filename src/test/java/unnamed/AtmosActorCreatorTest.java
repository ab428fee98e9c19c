/*
 * Checks the reference-counted creation of the shared "atmos" actor system, then the start and
 * stop of the whole program with its socket receiver.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AtmosActorCreatorTest {

    @Test
    public void theAtmosActorLivesWhileReferencedAndIsRecreatedAfterTheLastRelease() {
        AtmosActorCreator creator = new AtmosActorCreator();
        BaseActor first = (BaseActor) creator.acquire();
        assertEquals("atmos", first.getName());
        assertSame(first, creator.acquire());
        creator.release();
        assertSame(first, creator.getValue());
        creator.release();
        // Each acquire adds a reference. The second release brings the count to zero, which clears
        // the value and shuts the dispatcher down.
        assertNull(creator.getValue());
        assertTrue(first.getDispatcher().isShutdown());
        // A release with nothing held must not throw, and the next acquire must build a fresh
        // instance.
        creator.release();

        BaseActor second = (BaseActor) creator.acquire();
        assertNotSame(first, second);
        creator.release();
    }

    @Test
    public void stoppingTheProgramClosesItsReceiverAndStopsItsActorSystem() throws Exception {
        // Port 0 for the HTTP query port and the trace receive port lets the operating system pick
        // free ports, so the test does not clash with other listeners.
        System.setProperty("atmos.query.http.port", "0");
        try {
            ConfigData config = ConfigLoader.newConfig();
            config.put("atmos.trace.receive.port", "0");
            Atmos.INSTANCE.start(config);
        } finally {
            System.clearProperty("atmos.query.http.port");
        }
        SocketTraceReceiver receiver = (SocketTraceReceiver) Atmos.INSTANCE.getRunningSystem().get();
        BaseActor actors = TraceSystem.MODULE$.getSystem();
        assertEquals("atmos", actors.getName());
        assertTrue(!actors.getDispatcher().isShutdown());

        // Stopping must both close the receiver's server socket and shut down the actor system's
        // dispatcher.
        Atmos.INSTANCE.stop();
        assertTrue(receiver.serverSocket.isClosed());
        assertTrue(actors.getDispatcher().isShutdown());
    }
}
