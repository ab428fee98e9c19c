/*
 * A stateless message with one shared instance, MODULE$; its toString is the bare name.
 */
package unnamed;

/**
 * Asks an actor to subscribe itself to the event bus.
 */
public final class Subscribe implements Applicable {
    public static final Subscribe MODULE$ = new Subscribe();

    private Subscribe() {
    }

    @Override
    public String toString() {
        return "Subscribe";
    }
}
