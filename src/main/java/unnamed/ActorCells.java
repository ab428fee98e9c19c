package unnamed;

/**
 * The default behaviour of each ActorBehavior slot. Actors call these from their constructor
 * (initialize) and from the slot of the same name. The files name the slots in several ways;
 * these are the names the runtime has:
 * <ul>
 * <li>constructor: ActorCells.initialize(this) (was init, initActor, initCell, initialise,
 * register, $init$), then LoggingSupport.initLogging(this) (was EventBus.init, register,
 * subscribe, initialize, addSubscriber, ActorSupport.initSupport, LoggingSupport.init, register);
 * <li>getContext()/setContext(ActorContextRef) (was context(), a(); types ActorContext,
 * ActorScope, q) and getSelf()/setSelf(ActorRef) (was b(); types ActorHandle, H);
 * <li>getSender() (was sender, senderOf, findSelf, getSelfRef, getRef, peerRef, getSenderRef,
 * getSupervisor returning a ref);
 * <li>supervisorStrategy() returning SupervisorStrategy (was defaultSupervisor, schedule,
 * scheduler, timer, startTimer, scheduleTimer, cancellable, getCancellable, getDispatcherRef,
 * getMailbox, failureHandler, getStrategy, getSupervisionPolicy, getSupervisor, getDispatch,
 * getMetrics, receive(); types Cancellable, SupervisionPolicy, FailureStrategy, TimerHandle,
 * ReceiveHandler);
 * <li>preStart() (was onStart, start, resume, resumeActor); postStop() (was onStop, shutdown,
 * suspend, suspendActor);
 * <li>preRestart(Throwable, Flow) (was handleFailure, onFailure, beforeRestart, handleErrorWith);
 * postRestart(Throwable) (was handleError, onError, fail, processFailure, afterRestart);
 * <li>unhandled(Object) (was handleMessage, onReceive, onMessage, receive(Object),
 * receiveMessage, deliver, onUnhandled);
 * <li>receive() returning PartialFunction (was createReceive, behavior, createBehavior;
 * types Receive, Actor.Receive, Behavior, ReceiveFunction, PartialHandler).
 * </ul>
 * The context's getSystem() (was system(), analysisContext(), getBaseActor(), actor(), R()) is
 * the AnalysisContext; its getScheduler() and getDispatcher() (was scheduler(), dispatcher(),
 * getTimers()) start timers: getScheduler().schedule(new TimeSpanBuilder(TimeSpanConversions
 * .MODULE$.wrap(ms)).millis(), ..., getSelf(), message, getDispatcher()) returns a ScheduledTask.
 * Messages are sent with Publisher.MODULE$.wrap(ref).tell(message, sender) (was Publisher$,
 * forTarget, forActor, forChannel, sender, channelFor with publish); actors are started with
 * system.spawn or context.actorOf(PropsFactory.MODULE$.create(creator), name); an actor stops
 * itself with getContext().stop(getSelf()) (was unsubscribe). A ref's name is
 * getPath().getName() (was path().name()). Log lines go to LoggingAdapter.info (was b, c),
 * guarded by isInfoEnabled (was g). The flush and purge singletons are FlushMessage (was Flush,
 * FlushMessage2, FlushMessage$), PurgeMessage (was Purge), ForceFlushAndExitMessage (was
 * ForceFlushAndExitMessage2); FilterDone (was FilterDone$).
 */
public final class ActorCells {
    private ActorCells() {
    }

    /**
     * Binds the actor being constructed to the context the runtime prepared for it. An actor
     * constructed outside ActorContextRef.create has no context and is refused.
     */
    public static void initialize(ActorBehavior actor) {
        ActorContextRef context = ActorContextRef.underConstruction();
        if (context == null) {
            throw new IllegalStateException("actor " + actor.getClass().getName()
                    + " must be created through the actor runtime (actorOf/spawn)");
        }
        actor.setContext(context);
        actor.setSelf(context.getSelf());
        context.bind(actor);
    }

    public static ActorRef getSender(ActorBehavior actor) {
        return actor.getContext().getSender();
    }

    public static SupervisorStrategy supervisorStrategy(ActorBehavior actor) {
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
