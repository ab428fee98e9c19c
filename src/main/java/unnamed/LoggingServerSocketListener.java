/*
 * A logback server socket listener that turns each accepted connection into a
 * LoggingEventStreamClient.
 */
package unnamed;

import ch.qos.logback.core.net.server.Client;
import ch.qos.logback.core.net.server.ServerSocketListener;

import java.net.ServerSocket;
import java.net.Socket;

public class LoggingServerSocketListener extends ServerSocketListener {

    public LoggingServerSocketListener(final ServerSocket socket) {
        super(socket);
    }

    /**
     * Being protected, this can be overridden to supply another LoggerContextClient, and
     * createClient sends every connection through it.
     */
    protected LoggerContextClient createLoggingClient(final String clientId, final Socket clientSocket) {
        return new LoggingEventStreamClient(clientId, clientSocket);
    }

    @Override
    protected Client createClient(final String clientId, final Socket clientSocket) {
        return createLoggingClient(clientId, clientSocket);
    }
}
