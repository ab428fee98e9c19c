package unnamed;

import akka.event.LoggingAdapter;

/**
 * Buffers events per handle. A repeating timer emits entries older than the window, and stopping
 * emits everything still buffered.
 */
public class MetricsQueryActor implements A, d {
	private final long window;
	public final H target;
	private final aHq store;
	private final aIE index;
	private an timer;
	private LoggingAdapter log;
	private q context;
	private H self;
	
	@Override
	public LoggingAdapter h() {
		return log;
	}
	
	@Override
	public void a(LoggingAdapter log) {
		this.log = log;
	}
	
	@Override
	public q a() {
		return context;
	}
	
	@Override
	public final H b() {
		return self;
	}
	
	@Override
	public void a(q context) {
		this.context = context;
	}

	@Override
	public final void a(H self) {
		this.self = self;
	}
	
	@Override
	public final H c() {
		return g.a(this);
	}
	
	@Override
	public dR e() {
		return g.b(this);
	}
	
	@Override
	public void a(Throwable e, Flow k) {
		g.a(this, e, k);
	}
	
	@Override
	public void a(Throwable e) {
		g.a(this, e);
	}
	
	@Override
	public void a(Object o) {
		g.a(this, o);
	}
	
	public aHq getStore() {
		return store;
	}

	public aIE getIndex() {
		return index;
	}

	public an getTimer() {
		return timer;
	}

	public void setTimer(an timer) {
		this.timer = timer;
	}

	// schedules a repeating flush message to self every window
	public void startQuery() {
		cancelTimer();
		// Cancelling first keeps at most one timer alive. Both the initial delay and the interval
		// equal the window.
		setTimer(a().R().f().a(new aKk(aKh.MODULE$.a(window)).b(), new aKk(aKh.MODULE$.a(window)).b(), b(), FlushMessage$.MODULE$, a().R().h()));
	}
	
	public void cancelTimer() {
		if(getTimer() != null) {
			getTimer().a();
			setTimer(null);
		}
	}
	
	@Override
	public void f() {
		startQuery();
	}
	
	@Override
	public void g() {
		stopQuery();
	}
	
	public void stopQuery() {
		cancelTimer();
		refresh(true);
	}
	
	public void subscribe(awZ z) {
		z.l(new HandleEventFunction(this));
	}
	
	/**
	 * If the handle already has a buffer, the event is appended and the handle is re-stamped in
	 * the index. Otherwise a new buffer and index entry are created.
	 */
	public void handleEvent(NodeRecord ty) {
		HandleInfo wz = ty.handleInfo();
		getStore().e(wz).a(new StoreAndForward(this, ty, wz)).a(new StartSpan(this, ty, wz));
	}
	
	// on flush every stored entry is handled, otherwise only entries older than the window
	public void refresh(boolean flush) {
		if(flush) {
			((avx)((ayO)getStore().z().j(new StoredEntryMapper(this))).w().c(new StoredEntryOrder(this), aMy.MODULE$)).l(new StoredEntryHandler(this));
			// Store and index are both cleared after a full flush so no entry is emitted twice.
			getStore().a();
			getIndex().J();
		} else {
			// For example, a window of 60000 at time 1000000 expires entries stamped before
			// 940000.
			long cutoff = System.currentTimeMillis() - window;
			((avx)((ayO)((aze)getIndex().r(new BeforeCutoff(this, cutoff)).z().a(new LookupSource(this), axk.MODULE$.a())).p(new ExpiredEntryFilter(this)).j(new ExpiredEntryMapper(this))).w().c(new ExpiredEntryOrder(this), aMy.MODULE$)).l(new ExpiredEntryHandler(this));
		}
	}
	
	public boolean isActive() {
		return false;
	}
	
	@Override
	public arN d() {
		return new FlushMessageHandler(this);
	}
	
	public MetricsQueryActor(long window, H target) {
		this.window = window;
		this.target = target;
		g.e(this);
		B.a(this);
		store = new aHq();
		index = new aIE();
		timer = null;
	}
}
