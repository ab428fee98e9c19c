/*
 * Supplies the shared default bodies behind ActorBehavior's hooks as static methods taking the
 * actor. initialize links a freshly constructed actor to the ActorContextRef running its
 * construction through a thread-local. The restart hooks chain preRestart into postStop and
 * postRestart into preStart, so an actor that overrides only preStart and postStop still gets both
 * called around a restart.
 */
package unnamed;

/**
 * The default behaviour of each ActorBehavior slot. Actors call these from their constructor
 * (initialize) and from the slot of the same name:
 * <ul>
 * <li>constructor: ActorCells.initialize(this), then LoggingSupport.initLogging(this);
 * <li>getContext()/setContext(ActorContextRef) and getSelf()/setSelf(ActorRef);
 * <li>getSender();
 * <li>supervisorStrategy() returning SupervisorStrategy;
 * <li>preStart(); postStop();
 * <li>preRestart(Throwable, Flow); postRestart(Throwable);
 * <li>unhandled(Object);
 * <li>receive() returning PartialFunction.
 * </ul>
 * The context's getSystem() is the AnalysisContext; its getScheduler() and getDispatcher() start
 * timers: getScheduler().schedule(new TimeSpanBuilder(TimeSpanConversions.MODULE$.wrap(ms))
 * .millis(), ..., getSelf(), message, getDispatcher()) returns a ScheduledTask. Messages are sent
 * with Publisher.MODULE$.wrap(ref).tell(message, sender); actors are started with system.spawn or
 * context.actorOf(PropsFactory.MODULE$.create(creator), name); an actor stops itself with
 * getContext().stop(getSelf()). A ref's name is getPath().getName(). Log lines go to
 * LoggingAdapter.info, guarded by isInfoEnabled. The flush and purge singletons are FlushMessage,
 * PurgeMessage and ForceFlushAndExitMessage; FilterDone is sent back when a filter has finished a
 * batch.
 */
public final class ActorCells {
    private ActorCells() {
    }

    /**
     * Binds the actor being constructed to the context the runtime prepared for it. An actor
     * constructed outside ActorContextRef.create has no context and is refused.
     */
    public static void initialize(ActorBehavior actor) {
        // Non-null only on the dispatcher thread while ActorContextRef.newInstance runs
        // props.newActor, so this succeeds only when called from the actor's constructor.
        ActorContextRef context = ActorContextRef.underConstruction();
        if (context == null) {
            throw new IllegalStateException("actor " + actor.getClass().getName()
                    + " must be created through the actor runtime (actorOf/spawn)");
        }
        actor.setContext(context);
        // Self is copied from the context so the actor can refer to itself already inside its
        // constructor.
        actor.setSelf(context.getSelf());
        // Binding here lets newInstance see the instance already set and skip binding the created
        // object itself.
        context.bind(actor);
    }

    public static ActorRef getSender(ActorBehavior actor) {
        return actor.getContext().getSender();
    }

    public static SupervisorStrategy supervisorStrategy(ActorBehavior actor) {
        // No actor-specific choice here; ActorContextRef asks the parent actor's strategy when one
        // of its children fails.
        return SupervisorStrategy.DEFAULT;
    }

    public static void preStart(ActorBehavior actor) {
    }

    public static void postStop(ActorBehavior actor) {
    }

    /**
     * Stops every child, then runs postStop.
     */
    public static void preRestart(ActorBehavior actor, Throwable reason, Flow message) {
        // Stop requests are only queued, so children still finish the messages already in their
        // mailboxes after this returns.
        actor.getContext().stopChildren();
        actor.postStop();
    }

    public static void postRestart(ActorBehavior actor, Throwable reason) {
        actor.preStart();
    }

    /**
     * A message no behaviour takes goes to the event bus's events channel and the debug log.
     */
    public static void unhandled(ActorBehavior actor, Object message) {
        actor.getContext().getSystem().getEventBus().publish(Channels.MODULE$.eventsChannel(), message);
        actor.getContext().getSystem().getLog().debug("unhandled message from " + actor.getContext().getSender() + " to " + actor.getSelf() + ": " + message);
    }
}
