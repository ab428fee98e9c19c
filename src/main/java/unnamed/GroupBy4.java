/*
 * Value object that pairs a TimeRange with a Scope and is bound to the PlayStatsActor that created
 * it. GroupByStep passes such groups to that actor's spanStatsFor and recordSpan. It follows the
 * product pattern: two elements, keys then aggregate, which ProductRuntime uses for hashCode and
 * toString. Equality also requires the very same owner instance, so groups from different actors
 * never match.
 */
package unnamed;

public class GroupBy4 implements Applicable, Productlike {
   private final TimeRange keys;
   private final Scope aggregate;
   public final PlayStatsActor outer;

   public TimeRange getKeys() {
      return this.keys;
   }

   public Scope getAggregate() {
      return this.aggregate;
   }

   @Override
   public String productPrefix() {
      return "GroupBy";
   }

   @Override
   public int productArity() {
      return 2;
   }

   @Override
   public Object productElement(final int index) {
      Object element;
      // Index 0 is keys and 1 is aggregate; any other index throws IndexOutOfBoundsException with
      // the index as its message.
      switch(index) {
      case 0:
         element = this.getKeys();
         break;
      case 1:
         element = this.getAggregate();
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
      return other instanceof GroupBy4;
   }

   @Override
   public int hashCode() {
      return ProductRuntime.MODULE$.productHash(this);
   }

   @Override
   public String toString() {
      return ProductRuntime.MODULE$.productToString(this);
   }

   @Override
   public boolean equals(final Object other) {
      if(this != other) {
         boolean sameOwner;
         // The owner is compared by reference, not with equals.
         if(other instanceof GroupBy4 && ((GroupBy4)other).getOwner() == this.getOwner()) {
            sameOwner = true;
         } else {
            sameOwner = false;
         }

         if(sameOwner) {
            GroupBy4 that = (GroupBy4)other;
            TimeRange ownKeys = this.getKeys();
            TimeRange otherKeys = that.getKeys();
            boolean matches;
            if(ownKeys == null ? otherKeys == null : ownKeys.equals(otherKeys)) {
               Scope ownAggregate = this.getAggregate();
               Scope otherAggregate = that.getAggregate();
               // Keys and aggregate are compared null-safely, and that.canEqual(this) keeps
               // equality symmetric when a subclass narrows canEqual.
               if((ownAggregate == null ? otherAggregate == null : ownAggregate.equals(otherAggregate)) && that.canEqual(this)) {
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

   public PlayStatsActor getOwner() {
      return this.outer;
   }

   public GroupBy4(final PlayStatsActor outer, final TimeRange keys, final Scope aggregate) {
      this.keys = keys;
      this.aggregate = aggregate;
      // The owner must be non-null, while keys and aggregate are stored first and may be null.
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.outer = outer;
         ProductSupport.init(this);
      }
   }
}
