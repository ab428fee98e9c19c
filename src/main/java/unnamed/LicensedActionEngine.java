package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

/**
 * Actor that drives licensing. A periodic CheckFullInfo tick either counts nodes or, once the
 * state is valid, switches to CheckActorSystemInfo ticks that refresh the checker's data.
 */
public class LicensedActionEngine implements LogAware, LogSupport {

    private final StatsSource host;
    private final LicenseState state;
    private final ActorLicenseChecker licenseChecker;
    private final LicenseVerifier actionResolver;
    private final ModelBuilder actionRunner;
    private Behavior behaviorRef;

    private final boolean queryEnabled;
    private final boolean debugEnabled;

    private LoggingAdapter log;
    private ActorContextRef context;
    private ActorHandle self;

    @Override
    public LoggingAdapter getLog() {
        return log;
    }

    @Override
    public void setLog(LoggingAdapter log) {
        this.log = log;
    }

    @Override
    public ActorContextRef getContext() {
        return context;
    }

    @Override
    public final ActorHandle getSelf() {
        return self;
    }

    @Override
    public void setContext(ActorContextRef context) {
        this.context = context;
    }

    @Override
    public final void setSelf(ActorHandle self) {
        this.self = self;
    }

    @Override
    public final ActorHandle getSupervisor() {
        return ActorCells.getSupervisor(this);
    }

    @Override
    public SupervisionPolicy getStrategy() {
        return ActorCells.getStrategy(this);
    }

    @Override
    public void preStart() {
        ActorCells.preStart(this);
    }

    @Override
    public void postStop() {
        ActorCells.postStop(this);
    }

    @Override
    public void handleFailure(Throwable ex, Flow message) {
        ActorCells.handleFailure(this, ex, message);
    }

    @Override
    public void handleError(Throwable ex) {
        ActorCells.handleError(this, ex);
    }

    @Override
    public void handleMessage(Object message) {
        ActorCells.handleMessage(this, message);
    }

    public LicenseState getState() {
        return state;
    }

    public ActorLicenseChecker getChecker() {
        return licenseChecker;
    }

    public ModelBuilder getRunner() {
        return actionRunner;
    }

    public Behavior getBehavior() {
        return behaviorRef;
    }

    public void setBehavior(Behavior behaviorRef) {
        this.behaviorRef = behaviorRef;
    }

    public boolean isQueryEnabled() {
        return queryEnabled;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    @Override
    public ReceiveFunction getMailbox() {
        return new LicenseBehaviorLoop(this);
    }

    /**
     * Once the state is valid, the current schedule is cancelled before the new one is stored.
     * After that, CheckFullInfo stops and only CheckActorSystemInfo arrives, with a delay and
     * interval of 1. While the state is invalid, each call subscribes another forwarder to the
     * host's source.
     */
    public void startLicensed() {
        if (getState().isValid()) {
            getBehavior().cancel();
            setBehavior(getContext().system().scheduler().
                schedule(new TimeSpan(TimeSpans.MODULE$.of(1)).toDuration(), 
                    new TimeSpan(TimeSpans.MODULE$.of(1)).toDuration(), getSelf(), 
                        CheckActorSystemInfo.MODULE$, getContext().system().dispatcher()));
        } else {
            host.getSource().subscribe(new LogEventForwarder(this));
        }
    }

    /**
     * Builds series for the month range computed from the current time and hands them to the
     * checker. The checker replaces its whole map under its write lock.
     */
    public void runActions() {
        getChecker().attachSystem(getRunner().buildSeries(TimeRangeFactory.MODULE$.monthRange(System.currentTimeMillis(), 1), 
            SeriesScope.MODULE$.create(SeriesScope.MODULE$.firstDefault(), SeriesScope.MODULE$.secondDefault(), SeriesScope.MODULE$.thirdDefault(),
                SeriesScope.MODULE$.fourthDefault(), SeriesScope.MODULE$.fifthDefault(), SeriesScope.MODULE$.sixthDefault(), SeriesScope.MODULE$.seventhDefault()), 
                isQueryEnabled(), isDebugEnabled(), 1000));
    }

    public LicensedActionEngine(LicenseInformation license, StatsSource host, 
        StatsAccessor calculator, SpanAccessor spans, SpanDispatcher dispatcher, 
            MetricsFactory factory) {

        this.host = host;

        // The lines below dereference getContext() and getSelf(), so they rely on this call having
        // set them up.
        ActorCells.init(this);

        LoggingSupport.initLogging(this);

        this.state = new LicenseState(license);

        // The state is created first because the checker shares that same instance. The verifier
        // in turn receives the checker.
        licenseChecker = new ActorLicenseChecker(license, getState());

        actionResolver = new LicenseVerifier(license, getChecker());

        actionRunner = new ModelBuilder(getContext().system(), calculator, spans, dispatcher, factory);

        // The first CheckFullInfo fires at once (delay 0), then every 10 units. startLicensed
        // later cancels this handle.
        behaviorRef = getContext().system().scheduler().
            schedule(new TimeSpan(TimeSpans.MODULE$.of(0)).toTimeout(), 
                new TimeSpan(TimeSpans.MODULE$.of(10)).toTimeout(), 
                    getSelf(), CheckFullInfo.MODULE$, getContext().system().dispatcher());

        // Both flags are read once, at construction.
        queryEnabled = ((StandardQueryExtension)QueryExtension$.MODULE$.get(getContext().system())).isQueryEnabled();
        
        debugEnabled = ((StandardQueryExtension)QueryExtension$.MODULE$.get(getContext().system())).isDebugEnabled();
    }
}
