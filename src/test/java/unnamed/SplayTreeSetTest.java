/*
 * Checks that SplayTreeSet keeps distinct integers in ascending order through adds, removes, range
 * views and removal through its iterator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;

public class SplayTreeSetTest {

    @Test
    public void keepsDistinctValuesSortedThroughInsertsAndRemoves() {
        SplayTreeSet set = new SplayTreeSet();
        for (int i = 0; i < 200; i++) {
            // 37 shares no factor with 100, so i from 0 to 99 hits every residue once and i from
            // 100 to 199 only adds duplicates, which leaves 100 elements.
            set.add((i * 37) % 100);
        }
        assertEquals(100, set.size());
        assertEquals(0, set.first());
        assertEquals(99, set.last());
        for (int i = 0; i < 100; i += 2) {
            assertTrue(set.remove(i));
        }
        // 0 was removed in the loop above, so removing it again reports false.
        assertFalse(set.remove(0));
        assertEquals(Integer.valueOf(51), set.removeValue(51));

        ArrayList<Object> seen = new ArrayList<Object>(set);
        assertEquals(49, seen.size());
        for (int i = 1; i < seen.size(); i++) {
            assertTrue((Integer) seen.get(i - 1) < (Integer) seen.get(i));
        }
        // The upper bound is exclusive and the even values are gone, so 10 to 17 leaves 11, 13 and
        // 15.
        assertEquals(Arrays.asList(11, 13, 15), new ArrayList<Object>(set.subSet(10, 17)));
        assertEquals(Arrays.asList(97, 99), new ArrayList<Object>(set.tailSet(96)));

        for (Iterator it = set.iterator(); it.hasNext();) {
            if ((Integer) it.next() % 3 == 0) {
                it.remove();
            }
        }
        // Of the odd values below 10, the iterator removed 3 and 9 as multiples of 3.
        assertEquals(Arrays.asList(1, 5, 7), new ArrayList<Object>(set.headSet(10)));
    }
}
