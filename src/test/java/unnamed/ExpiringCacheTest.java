/*
 * Checks that an ExpiringCache with a maximum age of 100 ms serves an entry after flush, then
 * drops it once it has aged past that limit and a later put and flush follow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExpiringCacheTest {

    @Test
    public void anEntryExpiresAfterMaxAgeWhileANewerOneStays() throws Exception {
        ExpiringCache cache = new ExpiringCache(100);
        Uuid old = new Uuid(1, 1);
        Uuid fresh = new Uuid(2, 2);
        cache.put(old, KindSeq.of("a"));
        cache.flush();
        assertEquals(KindSeq.of("a"), cache.lookup(old).get());

        // Sleeping 150 ms leaves old past the 100 ms maximum age, while fresh is put afterwards
        // and stays young.
        Thread.sleep(150);
        cache.put(fresh, KindSeq.of("b"));
        cache.flush();
        assertTrue(cache.lookup(old).isEmpty());
        assertEquals(KindSeq.of("b"), cache.lookup(fresh).get());
    }
}
