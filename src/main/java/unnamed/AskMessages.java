/*
 * Wraps the stopping of an actor in a CompletableFuture: stopGracefully returns at once, and the
 * cell's termination callback completes the future.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Requests whose answer comes later, as a future.
 */
public final class AskMessages {
    public static final AskMessages INSTANCE = new AskMessages();

    private AskMessages() {
    }

    /**
     * Stops the actor; the future completes with true once it has stopped (its postStop has run).
     * A timeout is left to whoever waits on the future.
     */
    public CompletableFuture<Object> stopGracefully(ActorRef ref, TimeSpan timeout, BaseActor system) {
        final CompletableFuture<Object> stopped = new CompletableFuture<Object>();
        ActorContextRef cell = ((LocalActorRef) ref).getCell();
        // The callback is registered before stop() is called, so it is in place before termination
        // can begin. The ref must be a LocalActorRef, or the cast throws.
        cell.whenTerminated(new Runnable() {
            @Override
            public void run() {
                stopped.complete(Boolean.TRUE);
            }
        });
        cell.stop(ref);
        return stopped;
    }
}
