/*
 * Chooses a directive for a failed child from the failure's type alone; DEFAULT is one shared
 * instance, and subclasses may override decide.
 */
package unnamed;

/**
 * Decides what happens to a child actor that failed: the default restarts it on an Exception and
 * stops it on any other Throwable.
 */
public class SupervisorStrategy {
    public enum Directive { RESUME, RESTART, STOP }

    public static final SupervisorStrategy DEFAULT = new SupervisorStrategy();

    public Directive decide(Throwable cause) {
        // RESUME is never returned here. For example, an IllegalStateException gives RESTART,
        // while an OutOfMemoryError, which is not an Exception, gives STOP.
        return cause instanceof Exception ? Directive.RESTART : Directive.STOP;
    }
}
