/*
 * Reads logging events from one socket and replays each into the loggers of a LoggerContext.
 * accept must supply the context before run starts, and the volatile field makes that context
 * visible to the thread running the loop. run reads until the stream ends or fails, then always
 * closes the socket; close can also be called from another thread to stop it.
 */
package unnamed;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.net.server.HardenedLoggingEventInputStream;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.status.ErrorStatus;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.Socket;

/**
 * A client of the logging socket listener: reads the logging events the remote side sends,
 * serialized, and hands each to the logger of the same name in the LoggerContext it was given.
 */
final class LoggingEventStreamClient implements LoggerContextClient {
    private final String clientId;
    private final Socket socket;
    private volatile LoggerContext context;

    LoggingEventStreamClient(final String clientId, final Socket socket) {
        this.clientId = clientId;
        this.socket = socket;
    }

    public void accept(final LoggerContext context) {
        this.context = context;
    }

    public void run() {
        try {
            final ObjectInputStream in = new HardenedLoggingEventInputStream(socket.getInputStream());
            while (true) {
                final ILoggingEvent event = (ILoggingEvent) in.readObject();
                final Logger logger = context.getLogger(event.getLoggerName());
                // The local logger's own level decides whether the event reaches its appenders, so
                // remote events below that level are dropped.
                if (logger.isEnabledFor(event.getLevel())) {
                    logger.callAppenders(event);
                }
            }
        } catch (EOFException endOfStream) {
            // the remote side closed the connection
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            // An error after the socket was closed, as when close stops a blocked read, is the
            // expected way out and is not reported.
            if (context != null && !socket.isClosed()) {
                context.getStatusManager().add(new ErrorStatus(clientId + ": " + e, this, e));
            }
        } finally {
            close();
        }
    }

    public void close() {
        try {
            socket.close();
        } catch (IOException ignore) {
        }
    }

    @Override
    public String toString() {
        return "client " + clientId;
    }
}
