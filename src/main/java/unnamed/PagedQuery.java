/*
 * A value of a time range and five Flow parts that acts as a product named Query with arity 6.
 * productElement numbers the fields in constructor order. hashCode and toString pass this product
 * to ProductRuntime, while equals compares each field by hand. The constructor registers the new
 * object with ProductSupport once all fields are set.
 */
package unnamed;

/**
 * Value of six query parts. Equality, hash and toString all use the six fields in constructor
 * order.
 */
class PagedQuery implements asE, Productlike {
   private final TimeRange timeRange;
   private final Flow node;
   private final Flow actorSystem;
   private final Flow from;
   private final Flow limit;
   private final Flow chunks;

   public TimeRange getTimeRange() {
      return this.timeRange;
   }

   public Flow getNode() {
      return this.node;
   }

   public Flow getActorSystem() {
      return this.actorSystem;
   }

   public Flow getFrom() {
      return this.from;
   }

   public Flow getLimit() {
      return this.limit;
   }

   public Flow getChunks() {
      return this.chunks;
   }

   @Override
   public String productPrefix() {
      // The printed name is Query, not the class name.
      return "Query";
   }

   @Override
   public int productArity() {
      // Must stay equal to the number of cases in productElement and to the constructor's
      // parameter count.
      return 6;
   }

   @Override
   public Object productElement(int index) {
      Object element;
      switch(index) {
         case 0:
            // Elements are read through the getters, as in equals, so a subclass that overrides a
            // getter changes the elements too.
            element = this.getTimeRange();
            break;
         case 1:
            element = this.getNode();
            break;
         case 2:
            element = this.getActorSystem();
            break;
         case 3:
            element = this.getFrom();
            break;
         case 4:
            element = this.getLimit();
            break;
         case 5:
            element = this.getChunks();
            break;
         default:
            // Any index outside 0 to 5 throws IndexOutOfBoundsException.
            throw new IndexOutOfBoundsException(Boxing.boxToInteger(index).toString());
      }

      return element;
   }

   @Override
   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.productIterator(this);
   }

   @Override
   public boolean canEqual(Object other) {
      // The class is not final, so any subclass instance also passes this test unless it overrides
      // it.
      return other instanceof PagedQuery;
   }

   @Override
   public int hashCode() {
      return ProductRuntime.MODULE$.productHash(this);
   }

   @Override
   public String toString() {
      return ProductRuntime.MODULE$.productString(this);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // The same reference is equal at once. Otherwise the fields are compared in order, and two
      // nulls count as equal.
      if(this != other) {
         boolean sameType;
         if(other instanceof PagedQuery) {
            sameType = true;
         } else {
            sameType = false;
         }

         if(!sameType) {
            result = false;
            return result;
         }

         PagedQuery that = (PagedQuery)other;
         // The time range is checked first; a mismatch in any field returns false before later
         // fields are read.
         TimeRange thisRange = this.getTimeRange();
         TimeRange thatRange = that.getTimeRange();
         // Two null ranges match; a null on one side only does not.
         if(thisRange == null) {
            if(thatRange != null) {
               result = false;
               return result;
            }
         } else if(!thisRange.equals(thatRange)) {
            result = false;
            return result;
         }

         // The same null-aware test is repeated for each Flow field, reusing mine and theirs.
         Flow mine = this.getNode();
         Flow theirs = that.getNode();
         if(mine == null) {
            if(theirs != null) {
               result = false;
               return result;
            }
         } else if(!mine.equals(theirs)) {
            result = false;
            return result;
         }

         mine = this.getActorSystem();
         theirs = that.getActorSystem();
         if(mine == null) {
            if(theirs != null) {
               result = false;
               return result;
            }
         } else if(!mine.equals(theirs)) {
            result = false;
            return result;
         }

         mine = this.getFrom();
         theirs = that.getFrom();
         if(mine == null) {
            if(theirs != null) {
               result = false;
               return result;
            }
         } else if(!mine.equals(theirs)) {
            result = false;
            return result;
         }

         mine = this.getLimit();
         theirs = that.getLimit();
         if(mine == null) {
            if(theirs != null) {
               result = false;
               return result;
            }
         } else if(!mine.equals(theirs)) {
            result = false;
            return result;
         }

         mine = this.getChunks();
         theirs = that.getChunks();
         if(mine == null) {
            if(theirs != null) {
               result = false;
               return result;
            }
         } else if(!mine.equals(theirs)) {
            result = false;
            return result;
         }

         // Asking the other side keeps equality symmetric when a subclass narrows canEqual.
         if(that.canEqual(this)) {
            return true;
         }

         result = false;
         return result;
      }

      result = true;
      return result;
   }

   /**
    * No argument is checked, so null parts are allowed; equals copes with them.
    */
   public PagedQuery(TimeRange timeRange, Flow node, Flow actorSystem, Flow from, Flow limit, Flow chunks) {
      this.timeRange = timeRange;
      this.node = node;
      this.actorSystem = actorSystem;
      this.from = from;
      this.limit = limit;
      this.chunks = chunks;
      // Called last, after every field is assigned, so the registered object already holds all six
      // parts.
      ProductSupport.register(this);
   }
}
