/*
 * Holds a final time range and scope plus the ActorStatsTracker that owns the key. Range and scope
 * are exposed as a two-element product used for hashing and printing. Equality needs the same
 * owner by reference and equal range and scope, so a key has meaning only within its tracker.
 */
package unnamed;

/**
 * The key of one actor stats record: a time range and a scope, scoped to one owning tracker.
 */
public class StatsKey implements Applicable, Productlike {
   private final TimeRange timeRange;
   private final Scope scope;
   /**
    * Assigned only after the null check in the constructor, so it is never null once the key is
    * built.
    */
   public final ActorStatsTracker outer;

   public TimeRange timeRange() {
      return this.timeRange;
   }

   public Scope scope() {
      return this.scope;
   }

   @Override
   public String productPrefix() {
      return "StatsKey";
   }

   @Override
   public int productArity() {
      return 2;
   }

   @Override
   public Object productElement(final int index) {
      // Index 0 is the time range and 1 is the scope. Any other index throws
      // IndexOutOfBoundsException with the index as its message; for example, 2 gives "2".
      Object element;
      switch(index) {
      case 0:
         element = this.timeRange();
         break;
      case 1:
         element = this.scope();
         break;
      default:
         throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(index).toString());
      }

      return element;
   }

   @Override
   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   @Override
   public boolean canEqual(final Object other) {
      // Accepts any StatsKey, subclasses included.
      return other instanceof StatsKey;
   }

   @Override
   public int hashCode() {
      // The hash covers only the two product elements. Equal instances share an owner, so they
      // still hash alike.
      return ProductRuntime.MODULE$.productHash(this);
   }

   @Override
   public String toString() {
      return ProductRuntime.MODULE$.productToString(this);
   }

   @Override
   public boolean equals(final Object other) {
      // The same instance is equal at once, without comparing any fields.
      if(this != other) {
         boolean sameOwner;
         // The owner is compared by reference. Instances from different actors never match, even
         // with equal range and scope.
         if(other instanceof StatsKey && ((StatsKey)other).getOwner() == this.getOwner()) {
            sameOwner = true;
         } else {
            sameOwner = false;
         }

         if(sameOwner) {
            StatsKey that = (StatsKey)other;
            TimeRange ownRange = this.timeRange();
            TimeRange otherRange = that.timeRange();
            boolean matches;
            // A null field equals only a null field.
            if(ownRange == null ? otherRange == null : ownRange.equals(otherRange)) {
               Scope ownScope = this.scope();
               Scope otherScope = that.scope();
               // that.canEqual(this) keeps equality symmetric with subclasses that narrow
               // canEqual.
               if((ownScope == null ? otherScope == null : ownScope.equals(otherScope)) && that.canEqual(this)) {
                  matches = true;
               } else {
                  matches = false;
               }
            } else {
               matches = false;
            }

            if(matches) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public ActorStatsTracker getOwner() {
      return this.outer;
   }

   /**
    * The fields are assigned before the owner check, and a null owner throws.
    */
   public StatsKey(final ActorStatsTracker outer, final TimeRange timeRange, final Scope scope) {
      this.timeRange = timeRange;
      this.scope = scope;
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.outer = outer;
         // Runs only once the owner is known to be non-null.
         ProductSupport.init(this);
      }
   }
}
