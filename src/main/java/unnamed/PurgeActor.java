/*
 * Actor that feeds request summaries into a SpanCollector and flushes it on a timer. preStart
 * schedules a repeating PurgeMessage to this actor every timeout milliseconds; PurgeHandler sets
 * the collector's sink for each summary and flushes on each PurgeMessage; postStop cancels the
 * timer and flushes once more.
 */
package unnamed;

import akka.event.LoggingAdapter;

public class PurgeActor implements LogAware, ActorBehavior {

	private final long timeout;
	public final SpanCollector config;
	private ScheduledTask cancellable;
	
	private LoggingAdapter log;
	@Override
	public LoggingAdapter getLog() {
		return log;
	}
	@Override
	public void setLog(LoggingAdapter out) { this.log = out; }
	
	private ActorContextRef context;

	@Override
	public ActorContextRef getContext() { return context; }
	
	private ActorRef self;

	@Override
	public final ActorRef getSelf() {
		return self;
	}
	
	@Override
	public void setContext(ActorContextRef value) { context = value; }
	
	@Override
	public final void setSelf(ActorRef value) { self = value; }
	
	@Override
	public final ActorRef getSender() { return ActorCells.getSender(this); }
	
	@Override
	public SupervisorStrategy supervisorStrategy() { return ActorCells.supervisorStrategy(this); }
	
	@Override
	public void preRestart(Throwable t, Flow k) { ActorCells.preRestart(this, t, k); }
	
	@Override
	public void postRestart(Throwable o) { ActorCells.postRestart(this, o); }
	
	@Override
	public void unhandled(Object msg) { ActorCells.unhandled(this, msg); }
	
	public ScheduledTask getCancellable() {
		return cancellable;
	}

	public void setCancellable(ScheduledTask cancellable) {
		this.cancellable = cancellable;
	}

	public void schedulePurge() {
		cancelPurge();
		// The same timeout is the first delay and the interval; for example, 3000 sends the first
		// PurgeMessage after 3 s and then one every 3 s. Calling cancelPurge first keeps at most
		// one timer.
		setCancellable(getContext().getSystem().getScheduler().schedule(new TimeSpanBuilder(timeout).millis(), new TimeSpanBuilder(timeout).millis(), getSelf(), PurgeMessage.MODULE$, getContext().getSystem().getDispatcher()));
	}

	public void cancelPurge() {
		// Null means no timer is running; resetting it to null makes a second call do nothing.
		if (getCancellable() != null) {
			getCancellable().cancel();
			setCancellable(null);
		}
	}
	
	@Override
	public void preStart() {
		schedulePurge();
	}
	
	@Override
	public void postStop() {
		shutdown();
	}

	public void shutdown() {
		// The timer is cancelled before the final flush so no further PurgeMessage is scheduled.
		cancelPurge();
		purgeNow();
	}

	public void purgeNow() {
		config.flush();
	}

	@Override
	public PartialFunction receive() {
		return new PurgeHandler(this);
	}
	
	public PurgeActor(long timeout, SpanCollector config) {
		this.timeout = timeout;
		this.config = config;
		
		ActorCells.initialize(this);
		
		LoggingSupport.initLogging(this);

		cancellable = null;
	}

}
