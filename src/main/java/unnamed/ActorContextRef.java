/*
 * Runs one actor as a lock-free queue of (message, sender) envelopes drained on the system's
 * executor by this Runnable, with an atomic flag allowing at most one drain submitted or running
 * at a time. CREATE and STOP sentinels share the queue with ordinary messages, so creation
 * precedes and stopping follows whatever was sent earlier. Termination stops children, runs
 * postStop, unregisters from the parent or system, then fires whenTerminated listeners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The context of one actor: its system, self, parent and children, and its mailbox. The mailbox
 * runs on the system's dispatcher, at most one message at a time: the actor is created first,
 * preStart runs, then each message goes to the receive function (or unhandled). A failure is
 * judged by the parent's supervisor strategy: resume, restart (preRestart, new instance,
 * postRestart) or stop.
 */
public final class ActorContextRef implements Runnable {
    /**
     * Set only while props.newActor runs, so ActorCells.initialize, called from the actor's
     * constructor on the same thread, can find this cell.
     */
    private static final ThreadLocal<ActorContextRef> CONSTRUCTING = new ThreadLocal<ActorContextRef>();
    /**
     * Compared by identity: CREATE builds the instance and runs preStart, STOP terminates, and
     * neither ever reaches receive.
     */
    private static final Object CREATE = new Object();
    private static final Object STOP = new Object();
    /**
     * A drain handles at most this many messages, then resubmits itself so one busy actor does not
     * hold a pool thread: 40 queued messages take runs of 16, 16 and 8.
     */
    private static final int THROUGHPUT = 16;

    private final AnalysisContext system;
    private final ActorContextRef parent;
    private final ActorProps props;
    private final LocalActorRef self;
    private final Map<String, LocalActorRef> children = new LinkedHashMap<String, LocalActorRef>();
    private final ConcurrentLinkedQueue<Object[]> mailbox = new ConcurrentLinkedQueue<Object[]>();
    /**
     * True while a run is submitted or executing; compareAndSet in schedule keeps a second run
     * from being submitted alongside it.
     */
    private final AtomicBoolean scheduled = new AtomicBoolean(false);
    private volatile ActorBehavior actor;
    private PartialFunction behavior;
    private ActorRef sender;
    private volatile boolean stopped;
    private volatile boolean terminated;
    private final List<Runnable> terminationListeners = new ArrayList<Runnable>();

    private ActorContextRef(AnalysisContext system, ActorContextRef parent, ActorProps props, ActorPath path) {
        this.system = system;
        this.parent = parent;
        this.props = props;
        this.self = new LocalActorRef(path, this);
    }

    /**
     * Starts an actor: its instance is created on the dispatcher before any message it is sent.
     */
    static LocalActorRef create(AnalysisContext system, ActorContextRef parent, ActorProps props, ActorPath path) {
        ActorContextRef cell = new ActorContextRef(system, parent, props, path);
        // Queueing CREATE first makes any message sent to the returned ref before the instance
        // exists wait behind it.
        cell.enqueue(CREATE, null);
        return cell.self;
    }

    static ActorContextRef underConstruction() {
        return CONSTRUCTING.get();
    }

    void bind(ActorBehavior created) {
        this.actor = created;
    }

    public AnalysisContext getSystem() {
        return system;
    }

    public ActorRef getSelf() {
        return self;
    }

    /**
     * The sender of the message being handled; null when it was sent without one.
     */
    public ActorRef getSender() {
        return sender;
    }

    public Executor getDispatcher() {
        return system.getDispatcher();
    }

    public ActorRef actorOf(ActorProps childProps, String name) {
        synchronized (children) {
            // A duplicate name is refused before anything is created; a name is freed again when
            // terminate removes that child.
            if (children.containsKey(name)) {
                throw new IllegalArgumentException("actor name [" + name + "] is not unique");
            }
            LocalActorRef child = create(system, this, childProps, self.getPath().child(name));
            children.put(name, child);
            return child;
        }
    }

    public List<ActorRef> getChildren() {
        synchronized (children) {
            return new ArrayList<ActorRef>(children.values());
        }
    }

    /**
     * Stops the given actor after the messages already in its mailbox.
     */
    public void stop(ActorRef ref) {
        ((LocalActorRef) ref).enqueue(STOP, null);
    }

    void stopChildren() {
        for (ActorRef child : getChildren()) {
            stop(child);
        }
    }

    void enqueue(Object message, ActorRef from) {
        // Once stopped, new messages are logged at debug as dead letters and dropped without
        // scheduling a run.
        if (stopped) {
            system.getLog().debug("dead letter to " + self + ": " + message);
            return;
        }
        mailbox.add(new Object[] { message, from });
        schedule();
    }

    private void schedule() {
        if (scheduled.compareAndSet(false, true)) {
            try {
                system.getDispatcher().execute(this);
            } catch (RejectedExecutionException e) {
                // If the executor refuses the run, the flag is cleared so a later enqueue can try
                // again; the message stays queued.
                scheduled.set(false);
            }
        }
    }

    @Override
    public void run() {
        try {
            for (int i = 0; i < THROUGHPUT; i++) {
                Object[] envelope = mailbox.poll();
                if (envelope == null) {
                    break;
                }
                process(envelope[0], (ActorRef) envelope[1]);
            }
        } finally {
            // Clearing the flag before checking the queue covers an enqueue that saw the flag
            // still set and skipped scheduling; anything left or added meanwhile gets a new run.
            scheduled.set(false);
            if (!mailbox.isEmpty()) {
                schedule();
            }
        }
    }

    private void process(Object message, ActorRef from) {
        if (stopped) {
            return;
        }
        if (message == STOP) {
            terminate();
            return;
        }
        // Set before handling so getSender inside preStart, receive or unhandled returns this
        // message's sender; it stays set until the next message.
        sender = from;
        try {
            if (message == CREATE) {
                newInstance();
                actor.preStart();
            } else if (behavior.isDefinedAt(message)) {
                behavior.apply(message);
            } else {
                actor.unhandled(message);
            }
        } catch (Throwable t) {
            fail(t, message);
        }
    }

    private void newInstance() {
        // Cleared so the check below can tell whether the constructor bound itself through
        // ActorCells.initialize; otherwise the returned object is bound here and must be an
        // ActorBehavior or the cast throws.
        actor = null;
        CONSTRUCTING.set(this);
        try {
            Object created = props.newActor();
            if (actor == null) {
                bind((ActorBehavior) created);
            }
        } finally {
            // Removed in finally so a constructor that throws leaves no stale cell on the pool
            // thread.
            CONSTRUCTING.remove();
        }
        behavior = actor.receive();
    }

    private void fail(Throwable cause, Object message) {
        system.getLog().error(cause, "actor " + self + " failed on " + message);
        system.getEventBus().publish(Channels.MODULE$.errorsChannel(), cause);
        // Null when the constructor at CREATE threw, since newInstance clears actor first; with no
        // instance there is nothing to resume or restart.
        if (actor == null) {
            terminate();
            return;
        }
        // A top-level actor, or one whose parent has no instance, uses SupervisorStrategy.DEFAULT.
        SupervisorStrategy strategy = parent == null || parent.actor == null ? SupervisorStrategy.DEFAULT : parent.actor.supervisorStrategy();
        SupervisorStrategy.Directive directive = strategy.decide(cause);
        if (directive == SupervisorStrategy.Directive.RESUME) {
            return;
        }
        if (directive == SupervisorStrategy.Directive.RESTART) {
            try {
                // The old instance gets the failed message, or EmptyFlow for a failed CREATE;
                // newInstance then replaces it and postRestart runs on the new one, which by
                // default calls preStart.
                actor.preRestart(cause, message == CREATE ? EmptyFlow.MODULE$ : new KindWrapper(message));
                newInstance();
                actor.postRestart(cause);
                return;
            } catch (Throwable again) {
                // If any restart step throws, the error is logged and the actor falls through to
                // terminate rather than retrying.
                system.getLog().error(again, "actor " + self + " could not be restarted");
            }
        }
        terminate();
    }

    private void terminate() {
        stopChildren();
        // Set right after children are told to stop, so anything enqueued from here on, including
        // from postStop, is dropped as a dead letter.
        stopped = true;
        try {
            if (actor != null) {
                actor.postStop();
            }
        } catch (Throwable t) {
            system.getLog().error(t, "postStop of " + self + " failed");
        }
        if (parent != null) {
            synchronized (parent.children) {
                parent.children.remove(self.getPath().getName());
            }
        } else {
            system.removeTopLevel(self);
        }
        mailbox.clear();
        List<Runnable> listeners;
        synchronized (terminationListeners) {
            // Set under the same lock whenTerminated checks, so each listener is either captured
            // here or run directly by whenTerminated, exactly once.
            terminated = true;
            listeners = new ArrayList<Runnable>(terminationListeners);
            terminationListeners.clear();
        }
        // Listeners run on this thread outside the lock, so one that calls whenTerminated again
        // does not block.
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    /**
     * True once the actor has stopped and its postStop has run.
     */
    public boolean isTerminated() {
        return terminated;
    }

    /**
     * Runs the listener once this actor has stopped, at once if it already has.
     */
    void whenTerminated(Runnable listener) {
        synchronized (terminationListeners) {
            if (!terminated) {
                terminationListeners.add(listener);
                return;
            }
        }
        listener.run();
    }
}
