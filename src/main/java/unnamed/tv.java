/*
 * A read-only view over the list it is given. AbstractList supplies the other list methods, so add
 * and set throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

/**
 * An unmodifiable list of strings; a is the empty one repeated string fields start with.
 */
public final class tv extends AbstractList<String> implements tw {
   /**
    * One shared empty instance; get on it throws IndexOutOfBoundsException for any index.
    */
   public static final tw a = new tv(Collections.<String>emptyList());
   private final List<String> items;

   tv(final List<String> items) {
      this.items = items;
   }

   @Override
   public String get(final int index) {
      return this.items.get(index);
   }

   @Override
   public int size() {
      return this.items.size();
   }
}
