/*
 * An ActorRef for an actor in this process: it always reports itself local, and enqueue hands the
 * message and its sender straight to the context's enqueue.
 */
package unnamed;

/**
 * The reference to an actor of this process. Messages go into the mailbox of its context.
 */
public final class LocalActorRef extends ActorRef {
    private final ActorPath path;
    private final ActorContextRef cell;

    public LocalActorRef(ActorPath path, ActorContextRef cell) {
        this.path = path;
        this.cell = cell;
    }

    @Override
    public ActorPath getPath() {
        return path;
    }

    @Override
    public boolean isLocal() {
        return true;
    }

    public void enqueue(Object what, ActorRef sender) {
        cell.enqueue(what, sender);
    }

    public ActorContextRef getCell() {
        return cell;
    }
}
