// Stand-in for akka.event.LoggingAdapter (the logging interface of the actor library): only the
// members the program calls, writing each line through java.util.logging.
package akka.event;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LoggingAdapter {
    private final Logger logger;

    public LoggingAdapter(String source) {
        this.logger = Logger.getLogger(source);
    }

    public void debug(String message) {
        logger.log(Level.FINE, message);
    }

    /**
     * Here it follows the java.util.logging level of the logger; in Akka it follows the log level
     * set for the actor system's event bus.
     */
    public boolean isInfoEnabled() {
        return logger.isLoggable(Level.INFO);
    }

    public void info(String message) {
        logger.log(Level.INFO, message);
    }

    /**
     * Each {} of the template takes the next argument.
     */
    public void info(String template, Object arg1, Object arg2) {
        if (isInfoEnabled()) {
            info(format(template, arg1, arg2));
        }
    }

    public void info(String template, Object arg1, Object arg2, Object arg3) {
        if (isInfoEnabled()) {
            info(format(template, arg1, arg2, arg3));
        }
    }

    private static String format(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = template.indexOf("{}", from);
            if (at < 0) {
                break;
            }
            out.append(template, from, at).append(arg);
            from = at + 2;
        }
        return out.append(template.substring(from)).toString();
    }

    public void warning(String message) {
        logger.log(Level.WARNING, message);
    }

    public void error(Throwable cause, String message) {
        logger.log(Level.SEVERE, message, cause);
    }
}
