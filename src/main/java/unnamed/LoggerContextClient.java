/*
 * A logback server Client that can also be given a LoggerContext through accept.
 */
package unnamed;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.core.net.server.Client;

interface LoggerContextClient extends Client {
    void accept(LoggerContext context);
}
