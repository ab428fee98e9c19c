/*
 * Tracks which hosts have reported under each runtime and decides whether the license has become
 * valid. recordEvent, the single writer, runs under the write lock. It counts events that are not
 * yet known while the state is invalid and sets valid once the count reaches maxNodes. It then
 * adds the event's host to its runtime's entry. checkLicense reads under the read lock and fails
 * an expired license, or an unknown runtime once the state is valid.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class LicenseState implements LicenseGate {

    private final LicenseInformation license;

    private final ReentrantReadWriteLock lock;
    private final ReentrantReadWriteLock.ReadLock readLock;
    private final ReentrantReadWriteLock.WriteLock writeLock;

    /**
     * Grows only while valid is false, so it stops counting once the limit has been reached.
     */
    private int nodeCount;
    private StatsSummary system;
    /**
     * Starts true when maxNodes is 0. Otherwise recordEvent sets it to true, and nothing in this
     * class ever resets it to false.
     */
    private boolean valid;

    private final ReentrantReadWriteLock getLock() {
        return lock;
    }

    private final ReentrantReadWriteLock.ReadLock getReadLock() {
        return readLock;
    }

    private final ReentrantReadWriteLock.WriteLock getWriteLock() {
        return writeLock;
    }

    private int getNodeCount() {
        return nodeCount;
    }

    private void setNodeCount(int nodeIn) {
        nodeCount = nodeIn;
    }

    private StatsSummary getSystem() {
        return system;
    }

    private void setSystem(StatsSummary summary) {
        system = summary;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void recordEvent(HostStats value) {
        getWriteLock().lock();
        try {
            // Counts an event only while the state is invalid and when folding KnownNodeFilter
            // over the recorded systems returns false.
            if (!isValid() && !BoxSupport.unboxBoolean(getSystem().toFolder().fold(BoxSupport.boxBoolean(false), new KnownNodeFilter(this, value)))) {
                setNodeCount(getNodeCount() + 1);
                
                // Uses equality, so with maxNodes 3 the third counted event sets valid to true and
                // later events are no longer counted.
                if (getNodeCount() == license.getMaxNodes()) {
                    setValid(true);
                }
            }
            // The host is recorded on every event, valid or not. When the runtime is new,
            // NodeLookup supplies the starting value that receives the host, and the map is
            // replaced rather than changed in place.
            setSystem(getSystem().plus(new NamedPair(value.getRuntime(), 
                ((DispatcherRef)getSystem().getOrElse(value.getRuntime(), new NodeLookup(this)))
                    .plus(value.getHost()))));
        } finally {
            getWriteLock().unlock();
        } 
    }

    @Override
    public LicenseResult checkLicense(String runtime) {
        getReadLock().lock();
        LicenseResult result;
        
        try {
            if (license.getExpiryTime() < System.currentTimeMillis()) {
                result = new LicenseResult(false, (KindSeq)CollectionsFactory.MODULE$.of(Prelude.MODULE$.wrapArray(
                    (Object[]) new String[] { new MessageBuilder().append("License: Expired since (").append(new Date(license.getExpiryTime())).
                        append(")").toString() })));
            } else {
                // Looks up the runtime in the recorded map. An empty Flow means no event has
                // reported this runtime yet.
                Flow nodes = getSystem().find(runtime);
                EmptyFlow empty = EmptyFlow$.MODULE$;
                Flow input = nodes;
                
                // An unknown runtime fails only after the state has become valid; before that, any
                // unexpired check falls through to the shared valid result.
                if ((empty == null ? input == null : empty.equals(input)) && isValid()) {
                    result = new LicenseResult(false, (KindSeq)CollectionsFactory.MODULE$.of(Prelude.MODULE$.wrapArray(
                        (Object[]) new String[] { new MessageBuilder().append("License: Node [").append(runtime).append("] is not valid.").
                            toString() })));
                } else {
                    result = new LicenseResult(ValidLicense.MODULE$.isValid(), ValidLicense.MODULE$.failures());
                }
            }
        } finally {
            getReadLock().unlock();
        }
        
        return result;
    }

    public LicenseState(LicenseInformation license) {
        this.license = license;
        lock = new ReentrantReadWriteLock();
        readLock = getLock().readLock();
        writeLock = getLock().writeLock();
        nodeCount = 0;
        system = Prelude.MODULE$.mapFactory().empty();
        // With a zero node limit no events need to be counted and checks are open from the start.
        valid = license.getMaxNodes() == 0;
        LimiterResolver.MODULE$.subscribe(NodeTypeLimiter.MODULE$, this);
    }
}
