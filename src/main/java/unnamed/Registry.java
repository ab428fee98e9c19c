/*
 * Keeps message descriptors in a list that only grows; d gives a live view whose get makes any
 * missing descriptors up to the asked index, and initialize makes an sM and hands it to the
 * assigner before returning it.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A descriptor file: the message descriptors, by position. The serialized descriptor text is not
 * kept, so a descriptor is made for each position asked for and gets its field names from the
 * accessor table built on it.
 */
public class Registry {
   private final List<sC> messages = new ArrayList<>();

   public List<Object> d() {
      // The view is backed by messages, so size counts only descriptors already made: on an empty
      // registry get(2) makes sC(0), sC(1) and sC(2), and size goes from 0 to 3.
      return new AbstractList<Object>() {
         @Override
         public Object get(final int index) {
            // The lock on messages keeps two threads from adding the same position twice or
            // reading a half-grown list.
            synchronized(Registry.this.messages) {
               while(Registry.this.messages.size() <= index) {
                  Registry.this.messages.add(new sC(Registry.this.messages.size()));
               }

               // A negative index skips the loop and fails in ArrayList.get with
               // IndexOutOfBoundsException.
               return Registry.this.messages.get(index);
            }
         }

         @Override
         public int size() {
            synchronized(Registry.this.messages) {
               return Registry.this.messages.size();
            }
         }
      };
   }

   public static sM initialize(final String[] data, final Registry[] dependencies, final sN assigner) {
      sM file = new sM();
      assigner.a(file);
      return file;
   }
}
