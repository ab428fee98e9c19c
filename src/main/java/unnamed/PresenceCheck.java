package unnamed;

/**
 * Predicate that is true for any non-null pair.
 */
public final class PresenceCheck extends BaseFunction1 implements Applicable {
   public final boolean check(NamedPair pair) {
      return pair != null;
   }

   @Override
   public final Object apply(Object o) {
      return Boxing.box(check((NamedPair) o));
   }

   public PresenceCheck(StoreContext store) {
   }
}
