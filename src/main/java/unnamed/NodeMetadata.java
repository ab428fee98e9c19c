/*
 * Holds a node's name and its deviation count in fields fixed at construction, with record-style
 * access (arity 2) and hashing and equality over both fields. NodeMetadataWriter writes it as
 * JSON, and NodeNameSelector reads its name.
 */
package unnamed;

public class NodeMetadata implements Applicable, Productlike {
   private final String name;
   private final long deviationCount;

   public String getName() {
      return this.name;
   }

   public long getDeviationCount() {
      return this.deviationCount;
   }

   @Override
   public String productPrefix() {
      return "NodeMetadata";
   }

   @Override
   public int productArity() {
      return 2;
   }

   @Override
   public Object productElement(int index) {
      // Index 0 gives the name and 1 the boxed count; any other index throws
      // IndexOutOfBoundsException carrying the index.
      switch(index) {
      case 0:
         return this.getName();
      case 1:
         return NumberBoxer.boxLong(this.getDeviationCount());
      default:
         throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
      }
   }

   @Override
   public ProductIterator productIterator() {
      return ProductRuntime.MODULE$.iteratorOf(this);
   }

   @Override
   public boolean canEqual(Object that) {
      return that instanceof NodeMetadata;
   }

   @Override
   public int hashCode() {
      // A seeded mix of the name hash and the long hash of the count, finalized with the field
      // count 2.
      int code = -889275714;
      code = HashCodes.mix(code, HashCodes.anyHash(this.getName()));
      code = HashCodes.mix(code, HashCodes.longHash(this.getDeviationCount()));
      return HashCodes.finalizeHash(code, 2);
   }

   @Override
   public String toString() {
      return ProductRuntime.MODULE$.stringOf(this);
   }

   @Override
   public boolean equals(Object that) {
      boolean result;
      if(this != that) {
         boolean matches;
         decided: {
            // A non-NodeMetadata argument skips the field block and reaches the assignment below
            // it, leaving matches false.
            if(that instanceof NodeMetadata) {
               matches = true;
            } else {
               matches = false;
            }

            if(matches) {
               differs: {
                  NodeMetadata other = (NodeMetadata)that;
                  String name = this.getName();
                  String otherName = other.getName();
                  if(name == null) {
                     if(otherName != null) {
                        break differs;
                     }
                  } else if(!name.equals(otherName)) {
                     break differs;
                  }

                  // Names must match, with two nulls counting as equal, counts must match by
                  // value, and other.canEqual(this) must agree; then true is returned.
                  if(this.getDeviationCount() == other.getDeviationCount() && other.canEqual(this)) {
                     matches = true;
                     break decided;
                  }
               }

               matches = false;
               break decided;
            }

            matches = false;
         }

         if(matches) {
            result = true;
            return result;
         }
      }

      // Reached for the same reference, giving true, or after any mismatch, giving false.
      result = this == that;
      return result;
   }

   public NodeMetadata(String name, long deviationCount) {
      this.name = name;
      this.deviationCount = deviationCount;
      ProductSupport.initialize(this);
   }
}
