/*
 * Checks that DeadlockedThreads compares its threads as a set: neither order nor repeated names
 * change equality or the hash code.
 */
package com.typesafe.atmos.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import unnamed.Predef;

public class DeadlockedThreadsTest {

    private static DeadlockedThreads deadlock(String... threads) {
        // The pool name is always pool, so only the thread names vary between cases.
        return new DeadlockedThreads("pool", Predef.MODULE$.setFactory().of(Predef.MODULE$.wrapRefArray(threads)));
    }

    @Test
    public void threadsCompareAsASetWhateverTheOrderOrRepeats() {
        assertEquals(deadlock("t1", "t2"), deadlock("t2", "t1", "t2"));
        assertEquals(deadlock("t1", "t2").hashCode(), deadlock("t2", "t1").hashCode());
        assertFalse(deadlock("t1", "t2").equals(deadlock("t1")));
        // t1 is given twice but counts once.
        assertEquals(2, deadlock("t1", "t2", "t1").getThreads().size());
    }
}
