/*
 * Three-part key made of a time range and two optional values, bound to the ErrorStatsActor that
 * created it. It follows the product pattern: parts are exposed by index so ProductRuntime can
 * iterate, hash and render them. equals compares the owner by reference and each part by equals.
 * GroupByExpander creates these keys and GroupByEvaluator resolves them.
 */
package unnamed;

public class GroupBy3 implements SerializableMarker, Productlike {
   private final TimeRange sourceKey;
   private final Flow valueFirst;
   private final Flow valueSecond;
   /**
    * Compared by reference in equals, so keys with equal parts but different owners are not equal.
    */
   public final ErrorStatsActor sink;

   public TimeRange getSourceKey() {
      return this.sourceKey;
   }

   public Flow getValueFirst() {
      return this.valueFirst;
   }

   public Flow getValueSecond() {
      return this.valueSecond;
   }

   @Override
   public String productPrefix() {
      // ProductRuntime sees the prefix GroupBy, which matches GroupByCreator.toString, rather than
      // the class name.
      return "GroupBy";
   }

   @Override
   public int productArity() {
      return 3;
   }

   @Override
   public Object productElement(int n) {
      // Index 0 is the range, 1 the first value and 2 the second. Any other index, such as 3 or
      // -1, throws IndexOutOfBoundsException with the index as its message.
      Object element;
      switch(n) {
      case 0:
         element = this.getSourceKey();
         break;
      case 1:
         element = this.getValueFirst();
         break;
      case 2:
         element = this.getValueSecond();
         break;
      default:
         throw new IndexOutOfBoundsException(Integer.valueOf(n).toString());
      }

      return element;
   }

   @Override
   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   @Override
   public boolean canEqual(Object that) {
      return that instanceof GroupBy3;
   }

   @Override
   public int hashCode() {
      return ProductRuntime.MODULE$.hash(this);
   }

   @Override
   public String toString() {
      return ProductRuntime.MODULE$.render(this);
   }

   @Override
   public boolean equals(Object that) {
      // The same reference short-circuits to true. Otherwise the other object must be a GroupBy3
      // with the same sink reference, each part must match (null equals only null), and
      // other.canEqual(this) must accept.
      if(this != that) {
         int sameOwner;
         if(that instanceof GroupBy3 && ((GroupBy3)that).getSink() == this.getSink()) {
            sameOwner = 1;
         } else {
            sameOwner = 0;
         }

         if(sameOwner != 0) {
            GroupBy3 other = (GroupBy3)that;
            TimeRange key = this.getSourceKey();
            TimeRange otherKey = other.getSourceKey();
            int same;
            if(key == null ? otherKey == null : key.equals(otherKey)) {
               Flow first = this.getValueFirst();
               Flow otherFirst = other.getValueFirst();
               if(first == null ? otherFirst == null : first.equals(otherFirst)) {
                  Flow second = this.getValueSecond();
                  Flow otherSecond = other.getValueSecond();
                  if((second == null ? otherSecond == null : second.equals(otherSecond)) && other.canEqual(this)) {
                     same = 1;
                  } else {
                     same = 0;
                  }
               } else {
                  same = 0;
               }
            } else {
               same = 0;
            }

            if(same != 0) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   public ErrorStatsActor getSink() {
      return this.sink;
   }

   public GroupBy3(ErrorStatsActor outer, TimeRange sourceKey, Flow valueFirst, Flow valueSecond) {
      this.sourceKey = sourceKey;
      this.valueFirst = valueFirst;
      this.valueSecond = valueSecond;
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.sink = outer;
         // Registration happens only after the owner check passes and every field is set.
         ProductRegistry.register(this);
      }
   }
}
