/*
 * Singleton whose emptyChildren returns the shared aDk.MODULE$, the same value ExpandableSpanNode
 * gives nodes past the depth limit.
 */
package unnamed;

public class EmptyChildren {
   public static EmptyChildren MODULE$;

   static {
      new EmptyChildren();
   }

   public awZ emptyChildren() {
      return aDk.MODULE$;
   }

   public EmptyChildren() {
      MODULE$ = this;
   }
}
