/*
 * A singleton whose function names a log source: a String is used as it is, and anything else
 * gives its runtime class name, so an Integer source yields java.lang.Integer.
 */
package unnamed;

import java.util.function.Function;

/**
 * How a log source is named: by its string, or else by its class name.
 */
public final class LogSourceFactory$ {
    public static final LogSourceFactory$ MODULE$ = new LogSourceFactory$();

    private LogSourceFactory$() {
    }

    public Function<Object, String> defaultSource() {
        return new Function<Object, String>() {
            @Override
            public String apply(Object source) {
                return source instanceof String ? (String) source : source.getClass().getName();
            }
        };
    }
}
