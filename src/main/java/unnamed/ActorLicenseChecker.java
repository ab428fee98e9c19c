/*
 * Checks whether an actor path is covered by a license. It uses a map from node to actor systems
 * that attachSystem replaces as a whole while holding the write lock. checkLicense reads that map
 * under the read lock. It fails an expired license first, then filters the map entries whose actor
 * systems contain the path. For each match it asks the shared LicenseState about the node and
 * gathers the failures of invalid answers. The constructor starts with an empty map and subscribes
 * this checker to LimiterResolver under ActorSystemTypeLimiter.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ActorLicenseChecker implements LicenseGate {

    private final LicenseInformation license;
    /**
     * Public because ActorPathResolver reads it to ask about each matching node. It is the same
     * LicenseState the owning engine holds.
     */
    public final LicenseState state;

    private final ReentrantReadWriteLock lock;
    private final ReentrantReadWriteLock.ReadLock readLock;
    private final ReentrantReadWriteLock.WriteLock writeLock;

    /**
     * Written only by attachSystem under the write lock and read by checkLicense under the read
     * lock, so a check never sees a half-replaced map.
     */
    private StatsSummary system;

    private final ReentrantReadWriteLock getLock() {
        return lock;
    }

    private final ReentrantReadWriteLock.ReadLock getReadLock() {
        return readLock;
    }

    private final ReentrantReadWriteLock.WriteLock getWriteLock() {
        return writeLock;
    }

    private StatsSummary getSystem() {
        return system;
    }

    private void setSystem(StatsSummary system) {
        this.system = system;
    }

    public void attachSystem(StatsSummary summary) {
        getWriteLock().lock();
        try {
            // Builds a new map by passing each entry through ResponseExtractor. This swaps the
            // reference instead of changing the old map, so readers keep a consistent view.
            setSystem((StatsSummary)summary.map(new ResponseExtractor(this), SeriesExtensions.MODULE$.seqBuilder()));
        } finally {
            getWriteLock().unlock();
        }
    }

    @Override
    public LicenseResult checkLicense(String path) {
        getReadLock().lock();
        
        LicenseResult result;
        
        try {
            // Expiry is checked before any lookup. Once the current time passes expiryTime, every
            // path fails with an "Expired since" message, whatever nodes are known.
            if (license.getExpiryTime() < System.currentTimeMillis()) {
                result = new LicenseResult(false, (KindSeq)CollectionsFactory.MODULE$.of(Prelude.MODULE$.wrapArray((Object[]) new String[] { new MessageBuilder().append("License: Expired since (").
                    append(new Date(license.getExpiryTime())).append(")").toString() })));
            } else {
                // Keeps only the entries whose actor-system value contains the given path;
                // ActorPathPredicate tests the second element of each pair.
                Folder found = getSystem().filter(new ActorPathPredicate(this, path)).toFolder();
                
                if (found.isEmpty() && state.isValid()) {
                    result = new LicenseResult(false, (KindSeq)CollectionsFactory.MODULE$.of(Prelude.MODULE$.wrapArray((Object[]) new String[] { 
                        "License: Unable to use actor system information from actor path." })));
                } else {
                    // Each matching path is checked again against the shared LicenseState. The
                    // failures of the results the IsLicensed filter drops are folded into one
                    // list.
                    Folder resolved = found.map(new ActorPathResolver(this), SeriesExtensions.MODULE$.seqBuilder()).filterNot(new IsLicensed(this));
                    
                    if (resolved.isEmpty()) {
                        // Every matched node passed the LicenseState check, so the shared valid
                        // result is returned.
                        result = new LicenseResult(ValidLicense.MODULE$.isValid(), ValidLicense.MODULE$.failures());
                    } else {
                        result = new LicenseResult(false, resolved.transform(new LicenseFailure(this), SeriesExtensions.MODULE$.seqBuilder()));
                    }
                }
            }
        } finally {
            getReadLock().unlock();
        }
        
        return result;
    }

    public ActorLicenseChecker(LicenseInformation license, LicenseState state) {
        this.license = license;
        this.state = state;
        lock = new ReentrantReadWriteLock();
        readLock = getLock().readLock();
        writeLock = getLock().writeLock();
        system = Prelude.MODULE$.mapFactory().empty();
        LimiterResolver.MODULE$.subscribe(ActorSystemTypeLimiter.MODULE$, this);
    }
}
