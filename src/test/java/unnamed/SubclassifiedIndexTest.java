/*
 * Checks that values added under a class key are seen under that class and its subclasses, and
 * that they disappear again through the two removal calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SubclassifiedIndexTest {

    /** Keys are classes: the same class, or a subclass. */
    private static final Equivalence CLASSES = new Equivalence() {
        // Matches only the very same Class object.
        public boolean isSuperclassOf(Object key, Object query) {
            return key == query;
        }

        public boolean isAssignable(Object key, Object query) {
            // True when key is query itself or one of its subclasses; for example, key Integer
            // with query Number gives true.
            return ((Class<?>) query).isAssignableFrom((Class<?>) key);
        }
    };

    @Test
    public void valuesAddedForAKeyAreSeenUnderItsSubkeysUntilRemoved() {
        SubclassifiedIndex index = new SubclassifiedIndex(CLASSES);
        index.lookupPair(Number.class, "numbers");
        index.lookupPair(Integer.class, "ints");
        index.lookupPair(Number.class, "late");
        assertEquals(DispatcherRef.of("numbers", "late"), index.getIndexOf(Number.class));
        assertEquals(DispatcherRef.of("numbers", "ints", "late"), index.getIndexOf(Integer.class));
        // Long was never added, yet as a subclass of Number it sees both Number values.
        assertEquals(DispatcherRef.of("numbers", "late"), index.getIndexOf(Long.class));
        assertEquals(DispatcherRef.EMPTY, index.getIndexOf(String.class));
        // Adding a value already present for the key reports no changes.
        assertEquals(0, ((KindSeq) index.lookupPair(Number.class, "late")).size());

        index.lookup(Object.class);
        index.lookupPair(Object.class, "all");
        assertEquals(DispatcherRef.of("numbers", "ints", "late", "all"), index.getIndexOf(Integer.class));
        assertEquals(DispatcherRef.of("all"), index.getIndexOf(String.class));

        KindSeq changed = (KindSeq) index.lookupSubtypes(Number.class, "numbers");
        // The test expects two entries to change when numbers is removed from Number downward.
        assertEquals(2, changed.size());
        assertEquals(DispatcherRef.of("ints", "late", "all"), index.getIndexOf(Integer.class));
        index.lookupSupertypes("late");
        assertEquals(DispatcherRef.of("all"), index.getIndexOf(Long.class));
        assertEquals(DispatcherRef.of("ints", "all"), index.getIndexOf(Integer.class));
    }
}
