/*
 * Runs the license-checking actor. The constructor builds the shared LicenseState, an
 * ActorLicenseChecker and a LicenseVerifier, plus a ModelBuilder for series. It then schedules
 * CheckFullInfo every 10 seconds, starting at once. LicenseBehaviorLoop turns those messages into
 * startLicensed and runActions. Once the state is valid, startLicensed replaces that timer with a
 * one-second CheckActorSystemInfo schedule; before then it feeds stats into the state through
 * LogEventForwarder. runActions builds a series and hands it to the checker.
 */
package unnamed;

import akka.event.LoggingAdapter;
import java.util.concurrent.TimeUnit;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

public class LicensedActionEngine implements ActorBehavior, LogAware {

    private final StatsSource host;
    private final LicenseState state;
    private final ActorLicenseChecker licenseChecker;
    private final LicenseVerifier actionResolver;
    private final ModelBuilder actionRunner;
    /**
     * Holds the schedule currently running, so that startLicensed can cancel it before starting
     * the faster one.
     */
    private ScheduledTask behaviorRef;

    private final boolean queryEnabled;
    private final boolean debugEnabled;

    private LoggingAdapter log;
    private ActorContextRef context;
    private ActorRef self;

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
    public final ActorRef getSelf() {
        return self;
    }

    @Override
    public void setContext(ActorContextRef context) {
        this.context = context;
    }

    @Override
    public final void setSelf(ActorRef self) {
        this.self = self;
    }

    @Override
    public final ActorRef getSender() {
        return ActorCells.getSender(this);
    }

    @Override
    public SupervisorStrategy supervisorStrategy() {
        return ActorCells.supervisorStrategy(this);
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
    public void preRestart(Throwable ex, Flow message) {
        ActorCells.preRestart(this, ex, message);
    }

    @Override
    public void postRestart(Throwable ex) {
        ActorCells.postRestart(this, ex);
    }

    @Override
    public void unhandled(Object message) {
        ActorCells.unhandled(this, message);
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

    public ScheduledTask getBehavior() {
        return behaviorRef;
    }

    public void setBehavior(ScheduledTask behaviorRef) {
        this.behaviorRef = behaviorRef;
    }

    public boolean isQueryEnabled() {
        return queryEnabled;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    @Override
    public PartialFunction receive() {
        return new LicenseBehaviorLoop(this);
    }

    public void startLicensed() {
        if (getState().isValid()) {
            // Cancels the current timer before scheduling the new one. Without this, CheckFullInfo
            // would keep firing every 10 seconds next to the one-second CheckActorSystemInfo
            // ticks.
            getBehavior().cancel();
            setBehavior(getContext().getSystem().getScheduler().
                schedule(new TimeSpan(1, TimeUnit.SECONDS), 
                    new TimeSpan(1, TimeUnit.SECONDS), getSelf(), 
                        CheckActorSystemInfo.MODULE$, getContext().getDispatcher()));
        } else {
            // Every CheckFullInfo handled while the state is not valid reaches this branch and
            // subscribes a new forwarder to the host's source.
            host.getSource().subscribe(new LogEventForwarder(this));
        }
    }

    public void runActions() {
        // Builds a series over the month range from TimeRangeFactory for the current time, with an
        // empty scope, the query and debug flags and a limit of 1000. The checker then replaces
        // its node map with the result.
        getChecker().attachSystem((StatsSummary)getRunner().buildSeries(TimeRangeFactory.MODULE$.monthRange(System.currentTimeMillis(), 1), 
            ScopeCompanion.MODULE$.create(ScopeCompanion.MODULE$.emptySpanName(), ScopeCompanion.MODULE$.emptyTags(), ScopeCompanion.MODULE$.emptyBaggage(),
                ScopeCompanion.MODULE$.emptyLogs(), ScopeCompanion.MODULE$.emptyEvents(), ScopeCompanion.MODULE$.emptyLinks(), ScopeCompanion.MODULE$.emptyResources()), 
                isQueryEnabled(), isDebugEnabled(), 1000));
    }

    public LicensedActionEngine(LicenseInformation license, StatsSource host, 
        StatsAccessor calculator, SpanAccessor spans, SpanDispatcher dispatcher, 
            MetricsFactory factory) {

        this.host = host;

        // getContext and getSelf return fields that only setContext and setSelf assign. Everything
        // below uses them, and this call comes before those uses.
        ActorCells.initialize(this);

        LoggingSupport.initLogging(this);

        this.state = new LicenseState(license);

        // The checker receives the same LicenseState this engine holds, so the stats recorded
        // through LogEventForwarder are what its per-node checks read.
        licenseChecker = new ActorLicenseChecker(license, getState());

        actionResolver = new LicenseVerifier(license, getChecker());

        actionRunner = new ModelBuilder(getContext().getSystem(), calculator, spans, dispatcher, factory);

        // The first CheckFullInfo is due with no delay, and after that every 10 seconds, until
        // startLicensed cancels this task.
        behaviorRef = getContext().getSystem().getScheduler().
            schedule(new TimeSpan(0, TimeUnit.SECONDS), 
                new TimeSpan(10, TimeUnit.SECONDS), 
                    getSelf(), CheckFullInfo.MODULE$, getContext().getDispatcher());

        queryEnabled = ((StandardQueryExtension)QueryExtension$.MODULE$.extensionFor(getContext().getSystem())).isQueryEnabled();
        
        debugEnabled = ((StandardQueryExtension)QueryExtension$.MODULE$.extensionFor(getContext().getSystem())).isDebugEnabled();
    }
}
