package unnamed;

/**
 * Value object of source, key and label, tied to an owning TraceAnalyzerActor. The three fields
 * are exposed as product elements 0, 1 and 2, which ProductRuntime uses for hashing, string form
 * and iteration. equals additionally requires the same owner instance.
 */
public class GroupBy implements Applicable, Productlike {
   private final TimeRange source;
   private final Scope key;
   private final String label;
   public final TraceAnalyzerActor owner;

   public TimeRange getSource() {
      return this.source;
   }

   public Scope getKey() {
      return this.key;
   }

   public String getLabel() {
      return this.label;
   }

   @Override
   public String productPrefix() {
      return "GroupBy";
   }

   @Override
   public int productArity() {
      return 3;
   }

   @Override
   public Object productElement(int index) {
      // Index 0 is source, 1 is key and 2 is label; any other index, such as 3 or -1, throws
      // IndexOutOfBoundsException with the index as the message.
      Object element;
      switch(index) {
      case 0:
         element = this.getSource();
         break;
      case 1:
         element = this.getKey();
         break;
      case 2:
         element = this.getLabel();
         break;
      default:
         throw new IndexOutOfBoundsException(Boxing.box(index).toString());
      }

      return element;
   }

   @Override
   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.iteratorOf(this);
   }

   @Override
   public boolean canEqual(Object other) {
      return other instanceof GroupBy;
   }

   @Override
   public int hashCode() {
      // Computed from the three product elements only; this still agrees with equals, which adds
      // the owner condition on top of equal fields.
      return ProductRuntime.MODULE$.hashOf(this);
   }

   @Override
   public String toString() {
      return ProductRuntime.MODULE$.stringOf(this);
   }

   @Override
   public boolean equals(Object other) {
      // Identical references are equal without further checks.
      if(this != other) {
         boolean sameOwner;
         // Owners are compared by reference, so two groups with equal fields but different owners
         // are not equal.
         if(other instanceof GroupBy && ((GroupBy)other).getOwner() == this.getOwner()) {
            sameOwner = true;
         } else {
            sameOwner = false;
         }

         if(sameOwner) {
            GroupBy that = (GroupBy)other;
            TimeRange thisSource = this.getSource();
            TimeRange thatSource = that.getSource();
            boolean same;
            // Each field is compared null-safely: two nulls match, and a single null does not.
            if(thisSource == null ? thatSource == null : thisSource.equals(thatSource)) {
               Scope thisKey = this.getKey();
               Scope thatKey = that.getKey();
               if(thisKey == null ? thatKey == null : thisKey.equals(thatKey)) {
                  String thisLabel = this.getLabel();
                  String thatLabel = that.getLabel();
                  // canEqual is called on the other object as well, so both sides must accept the
                  // comparison.
                  if((thisLabel == null ? thatLabel == null : thisLabel.equals(thatLabel)) && that.canEqual(this)) {
                     same = true;
                  } else {
                     same = false;
                  }
               } else {
                  same = false;
               }
            } else {
               same = false;
            }

            if(same) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   public TraceAnalyzerActor getOwner() {
      return this.owner;
   }

   /**
    * Fields are assigned before the owner check, but a null owner still aborts construction with
    * NullPointerException.
    */
   public GroupBy(TraceAnalyzerActor outer, TimeRange source, Scope key, String label) {
      this.source = source;
      this.key = key;
      this.label = label;
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.owner = outer;
         // Product setup runs only once the owner is set.
         ProductSupport.init(this);
      }
   }
}
