/*
 * Walks every entry of the hash table, scanning bucket slots from the last down to zero and
 * following each slot's chain, and can remove the entry it returned last.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class EntryIterator implements Iterator {
    private HashEntry next; // next entry to return
    private HashEntry last; // last entry returned
    private int index;  // current slot
    private final HashEntry[] buckets;  // current table
    final HashTable table;

    EntryIterator(final HashTable table) {
        this.table = table;
        // An empty table leaves buckets null and index at -1, so advance finds nothing and hasNext
        // is false at once.
        if(table.size==0) {
            // when in empty state, still need advance search
            buckets = null;
            index = -1;
        }
        else{
            buckets = table.buckets;
            for (int i = buckets.length - 1; i >= 0; i--) {
                if ((next = buckets[i]) != null) {
                    // Index holds the next slot still to scan, one below the slot whose chain is
                    // now being followed.
                    index = i - 1;
                    return;
                }
            }
        }
        advance();
    }

    private void advance() {
        if( next != null ) {
            next = next.next;
            if (next != null ) return;
        }
        while (index >= 0) {
            if ((next = buckets[index--]) != null) return;
        }
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    public HashEntry nextEntry() {
        if (next == null)
            throw new NoSuchElementException();
        last = next;
        advance();
        return last;
    }

    @Override
    public void remove() {
        if (last == null)
            throw new IllegalStateException();
        table.remove(last.key, last.hash, null, null);
        // Clearing last makes a second remove before the next call to next throw.
        last = null;
    }

    @Override
    public Object next() {
        return nextEntry();
    }
}
