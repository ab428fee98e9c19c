/*
 * Actor that buffers trace events per trace id and releases them in batches once they are older
 * than a time window. handleEvent either appends to the trace's existing buffer or starts a new
 * one, and either way passes a timestamped queue entry to the index. preStart schedules a
 * repeating flush message to self. refresh(false) picks index entries older than the window and
 * passes their buffers to FlushSender. On stop the timer is cancelled and refresh(true) hands
 * stored buffers to ForceFlushSender, then clears store and index.
 */
package unnamed;

import akka.event.LoggingAdapter;

public class MetricsQueryActor implements LogAware, ActorBehavior {
	private final long window;
	public final ActorRef target;
	private final PendingMap store;
	private final aIE index;
	private ScheduledTask timer;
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
	public void preRestart(Throwable e, Flow k) {
		ActorCells.preRestart(this, e, k);
	}
	
	@Override
	public void postRestart(Throwable e) {
		ActorCells.postRestart(this, e);
	}
	
	@Override
	public void unhandled(Object o) {
		ActorCells.unhandled(this, o);
	}
	
	public PendingMap getStore() {
		return store;
	}

	public aIE getIndex() {
		return index;
	}

	public ScheduledTask getTimer() {
		return timer;
	}

	public void setTimer(ScheduledTask timer) {
		this.timer = timer;
	}

	// schedules a repeating flush message to self every window
	public void startQuery() {
		// Cancelling first keeps at most one schedule alive, so calling startQuery again does not
		// leave an earlier one running.
		cancelTimer();
		// Initial delay and interval are both the window in milliseconds: with a window of 5000
		// the first flush message arrives after 5 s and then every 5 s.
		setTimer(getContext().getSystem().getScheduler().schedule(new TimeSpanBuilder(window).millis(), new TimeSpanBuilder(window).millis(), getSelf(), FlushMessage.MODULE$, getContext().getSystem().getDispatcher()));
	}
	
	public void cancelTimer() {
		if(getTimer() != null) {
			getTimer().cancel();
			// Clearing the field makes a second cancelTimer call do nothing.
			setTimer(null);
		}
	}
	
	@Override
	public void preStart() {
		startQuery();
	}
	
	@Override
	public void postStop() {
		stopQuery();
	}
	
	public void stopQuery() {
		cancelTimer();
		// Passing true hands every stored buffer to the force-flush path instead of only those
		// past the window.
		refresh(true);
	}
	
	public void subscribe(awZ z) {
		z.l(new HandleEventFunction(this));
	}
	
	public void handleEvent(NodeRecord ty) {
		Uuid wz = ty.getTraceId();
		// StoreAndForward runs when the store already holds a buffer for the trace id; otherwise
		// the StartSpan thunk creates one.
		getStore().get(wz).map(new StoreAndForward(this, ty, wz)).getOrElse(new StartSpan(this, ty, wz));
	}
	
	// on flush every stored entry is handled, otherwise only entries older than the window
	public void refresh(boolean flush) {
		if(flush) {
			// Only buffers passing IsCompleteCheck are handed on, ordered by start time; clearing
			// store and index afterwards drops the rest as well.
			getStore().values().filter(new IsCompleteCheck(this)).sortBy(new StartTimeExtractor(this), aMy.MODULE$).foreach(new ForceFlushSender(this));
			getStore().clear();
			getIndex().J();
		} else {
			// Entries stamped before now minus the window are due: with a window of 5000 at time
			// 100000, entries before 95000 qualify.
			long cutoff = System.currentTimeMillis() - window;
			// Due index entries are removed from the store, flattened, filtered with IsEmptyCheck,
			// ordered by timestamp and passed to FlushSender.
			getIndex().r(new BeforeCutoff(this, cutoff)).map(new LookupSource(this)).flatten(new ValueWrapper(this)).filter(new IsEmptyCheck(this)).sortBy(new TimestampExtractor(this), aMy.MODULE$).foreach(new FlushSender(this));
		}
	}
	
	public boolean isRefreshDue() {
		return false;
	}
	
	@Override
	public PartialFunction receive() {
		return new FlushMessageHandler(this);
	}
	
	public MetricsQueryActor(long window, ActorRef target) {
		this.window = window;
		this.target = target;
		ActorCells.initialize(this);
		LoggingSupport.initLogging(this);
		store = new PendingMap();
		index = new aIE();
		timer = null;
	}
}
