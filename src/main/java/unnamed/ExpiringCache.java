/*
 * Maps Uuid keys to KindSeq values in a ConcurrentHashMap, stamping each value with the factory's
 * current time on put. lookup returns the stored value unwrapped inside a Flow. flush removes
 * entries stamped at or before now minus maxAge. The TimedValueFactory2 that supplies timestamps
 * is created lazily.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public class ExpiringCache implements SpanTracker {
    private final long maxAge;

    public ExpiringCache(long maxAge) {
        this.maxAge = maxAge;
        this.entries = new ConcurrentHashMap<>();
    }

    private TimedValueFactory2 initStore() {
        synchronized (this) {
            // store() reads the volatile field without locking and calls here only when it sees
            // null, so the check repeats under the lock to keep a second factory from being built.
            if (this.store == null) {
                this.store = new TimedValueFactory2(this);
            }
            UnitValue unit = UnitValue.UNIT;
        }
        TimedValueFactory2 result = this.store;
        return result;
    }

    private volatile TimedValueFactory2 store;

    @Override
    public void put(Uuid key, KindSeq value) {
        ConcurrentHashMap target = this.entries();
        TimedValueFactory2 factory = this.store();
        long now = factory.currentTime();
        ExpiringCache context = this;
        TimedValue2 timed = new TimedValue2(context, value, now);
        // Putting an existing key replaces its value and restarts its age.
        target.put(key, timed);
    }

    public TimedValueFactory2 store() {
        TimedValueFactory2 current = this.store;
        return current == null ? initStore() : current;
    }

    public ConcurrentHashMap entries() {
        return this.entries;
    }

    @Override
    public Flow lookup(Uuid key) {
        FlowFactory wrapper = FlowFactory.MODULE$;
        ConcurrentHashMap target = this.entries();
        Object stored = target.get(key);
        Flow note = wrapper.of(stored);
        ValueExtractor extractor = new ValueExtractor(this);
        Flow result = note.map(extractor);
        return result;
    }

    @Override
    public void flush() {
        long now = System.currentTimeMillis();
        // Example: with maxAge 30000 at time 100000 the cutoff is 70000, so entries stamped 70000
        // or earlier are removed.
        long cutoff = now - this.maxAge;
        JavaCollectionAdapter wrapper = JavaCollectionAdapter.MODULE$;
        ConcurrentHashMap entries = this.entries();
        ExpiredEntryFilter filterFn = new ExpiredEntryFilter(this, cutoff);
        KindSeq expired = (KindSeq) wrapper.wrap(entries.entrySet()).filter(filterFn);
        RemoveExpiredFunction remover = new RemoveExpiredFunction(this);
        // Removal uses remove(key, value), so an entry replaced after the filter ran is removed
        // only if its current value still equals the one filtered.
        expired.foreach(remover);
    }

    private final ConcurrentHashMap entries;
}
