/*
 * Holds a node count, a maximum depth and a KindSeq tree in fields fixed at construction. It
 * provides record-style access (arity 3) and hashing and equality over all three fields. The two
 * int fields are compared and hashed directly, and the tree through its own equals and hash.
 */
package unnamed;

public class PathTreeActorSystemMetadata implements Applicable, Productlike {
 private 	  final int nodeCount;
   private final int maxDepth;
   private final KindSeq tree;

   public int getNodeCount() {
      return this.nodeCount;
   }

   public int getMaxDepth() {
      return this.maxDepth;
   }

   public KindSeq getTree() {
      return this.tree;
   }

 @Override
 public String productPrefix() {
   return "PathTreeActorSystemMetadata";
}

   @Override
   public int productArity() {
      return 3;
   }

   @Override
   public Object productElement(int index) {
      // Indices 0 and 1 box the two ints and index 2 returns the tree; other indices throw
      // IndexOutOfBoundsException with the index as the message.
      switch(index) {
      case 0:
         return NumberBoxer.boxInt(this.getNodeCount());
      case 1:
         return NumberBoxer.boxInt(this.getMaxDepth());
      case 2:
         return this.getTree();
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
      return that instanceof PathTreeActorSystemMetadata;
   }

   @Override
   public int hashCode() {
      // The ints are mixed in as they are, without a separate hash step, followed by the tree
      // hash; finalizeHash gets 3 to match the arity.
      int code = -889275714;
      code = HashCodes.mix(code, this.getNodeCount());
      code = HashCodes.mix(code, this.getMaxDepth());
      code = HashCodes.mix(code, HashCodes.anyHash(this.getTree()));
      return HashCodes.finalizeHash(code, 3);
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
            if(that instanceof PathTreeActorSystemMetadata) {
               matches = true;
            } else {
               matches = false;
            }

            if(matches) {
               differs: {
                  PathTreeActorSystemMetadata other = (PathTreeActorSystemMetadata)that;
                  // The int comparisons come first; if either differs, the tree is never compared
                  // and the result is false.
                  if(this.getNodeCount() == other.getNodeCount() && this.getMaxDepth() == other.getMaxDepth()) {
                     KindSeq tree = this.getTree();
                     KindSeq otherTree = other.getTree();
                     // Two null trees match; after the tree check, other.canEqual(this) must also
                     // accept this object.
                     if(tree == null) {
                        if(otherTree != null) {
                           break differs;
                        }
                     } else if(!tree.equals(otherTree)) {
                        break differs;
                     }

                     if(other.canEqual(this)) {
                        matches = true;
                        break decided;
                     }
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

      // Reached for the same reference, giving true, or after any failed check, giving false.
      result = this == that;
      return result;
   }

   public PathTreeActorSystemMetadata(int nodeCount, int maxDepth,KindSeq tree) {
      this.nodeCount = nodeCount;
      this.maxDepth = maxDepth;
      this.tree = tree;
      // Runs after all three fields are assigned.
      ProductSupport.initialize(this);
   }
}
