/*
 * Sends two serialized logging events through a loopback socket to a LoggingServerSocketListener.
 * The client it accepts replays the events into a logback LoggerContext, and the target logger's
 * INFO level filters them there. Only the WARN event should reach the ListAppender, and the DEBUG
 * one should be dropped. The reader runs on its own thread and ends when the sender shuts its
 * output.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.classic.spi.LoggingEventVO;
import ch.qos.logback.classic.util.LogbackMDCAdapter;
import ch.qos.logback.core.read.ListAppender;

import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class LoggingServerSocketListenerTest {

    @Test
    public void aClientOnTheListenerHandsEventsToTheLoggerContext() throws Exception {
        LoggerContext context = new LoggerContext();
        context.setMDCAdapter(new LogbackMDCAdapter());
        ListAppender<ILoggingEvent> received = new ListAppender<ILoggingEvent>();
        received.setContext(context);
        // A logback appender that has not been started does not record events, so start must come
        // before any event arrives.
        received.start();
        Logger target = context.getLogger("remote.test");
        target.addAppender(received);
        target.setLevel(Level.INFO);

        // Port 0 lets the OS pick a free port, which is read back with getLocalPort; the backlog
        // is 1 and the socket binds to the loopback address only.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        LoggingServerSocketListener listener = new LoggingServerSocketListener(socket);
        try (Socket sender = new Socket("127.0.0.1", socket.getLocalPort())) {
            // The sender has already connected, so acceptClient finds a pending connection and
            // returns the client for it.
            LoggerContextClient client = (LoggerContextClient) listener.acceptClient();
            // The client needs the context before its thread starts, because that context is where
            // the received events go.
            client.accept(context);
            Thread reader = new Thread(client);
            reader.start();

            ObjectOutputStream out = new ObjectOutputStream(sender.getOutputStream());
            // LoggingEventVO is the serializable form of the event that ObjectOutputStream can
            // write.
            out.writeObject(LoggingEventVO.build(new LoggingEvent("fqcn", target, Level.WARN, "over the wire", null, null)));
            out.writeObject(LoggingEventVO.build(new LoggingEvent("fqcn", target, Level.DEBUG, "below the level", null, null)));
            out.flush();
            // Shutting the output ends the stream the reader is reading, so the reader can finish;
            // join waits for it at most 5 s.
            sender.shutdownOutput();
            reader.join(5000);
        } finally {
            // Closing the listener in finally releases the server socket even when the exchange
            // throws.
            listener.close();
        }
        // Exactly one event arrives, because the DEBUG event is below the logger's INFO level.
        assertEquals(1, received.list.size());
        assertEquals("over the wire", received.list.get(0).getMessage());
    }
}
