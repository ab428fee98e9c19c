/*
 * A singleton that wraps a collection's JavaSeq view in a KindWrapper; find and wrap do the same
 * thing, find only typing the result as a Flow, which is never empty.
 */
package unnamed;

import java.util.Collection;

/**
 * Views of Java collections as the program's sequences.
 */
public final class Lookup {
   public static final Lookup MODULE$ = new Lookup();
   public static final Lookup INSTANCE = MODULE$;

   private Lookup() {
   }

   public Flow find(final Collection<?> items) {
      return new KindWrapper(JavaSeq.of(items));
   }

   public KindWrapper wrap(final Collection<?> items) {
      return new KindWrapper(JavaSeq.of(items));
   }
}
