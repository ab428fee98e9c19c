// Stand-in for akka.event.Logging$ (the actor library's factory of LoggingAdapters): a(system,
// source, logSource) gives an adapter named by logSource applied to the source.
package akka.event;

import java.util.function.Function;

public final class Logging$ {
    public static final Logging$ MODULE$ = new Logging$();

    private Logging$() {
    }

    public LoggingAdapter a(Object system, Object source, Function<Object, String> logSource) {
        return new LoggingAdapter(logSource.apply(source));
    }
}
