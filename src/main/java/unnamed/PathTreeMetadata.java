/*
 * An immutable two-field value holding a depth and a StatsSummary tree. It exposes its fields by
 * position, so ProductRuntime can build its iterator and string form. equals and hashCode both use
 * depth and tree, which keeps them consistent.
 */
package unnamed;

public class PathTreeMetadata implements Applicable, Productlike {
 private final int depth;
 private final StatsSummary tree;

 public int getDepth() {
  return depth;
 }

 public StatsSummary getTree() {
  return tree;
 }

 @Override
 public String productPrefix() {
  return "PathTreeMetadata";
 }

 @Override
 public int productArity() {
  return 2;
 }

 /**
  * Index 0 gives the boxed depth and index 1 gives the tree. Any other index throws
  * IndexOutOfBoundsException with the index as its message.
  */
 @Override
 public Object productElement(int i) {
  Object o;
  switch (i) {
   case 0: {
    o = NumberBoxer.boxInt(this.getDepth());
    break;
   }
   case 1: {
    o = this.getTree();
    break;
   }
   default: {
    throw new IndexOutOfBoundsException(NumberBoxer.boxInt(i).toString());
   }
  }

  return o;
 }

 @Override
 public ProductIterator productIterator() {
  return ProductRuntime.INSTANCE.productIterator(this);
 }

 @Override
 public boolean canEqual(Object o) {
  return o instanceof PathTreeMetadata;
 }

 @Override
 public int hashCode() {
  // Mixes a fixed seed with the depth and then with the tree's hash, and finishes with the arity
  // 2. Equal values therefore hash alike.
  return HashCodes.finish(HashCodes.mix(HashCodes.mix(-889275714, this.getDepth()), HashCodes.hash(this.getTree())), 2);
 }

 @Override
 public String toString() {
  return ProductRuntime.INSTANCE.productToString(this);
 }

 @Override
 public boolean equals(Object other) {
  // Different references are equal only when the other object is a PathTreeMetadata with the same
  // depth and a null-safe equal tree, and it also accepts this through canEqual.
  if (this != other) {
   PathTreeMetadata candidate = other instanceof PathTreeMetadata ? (PathTreeMetadata)other : null;
   if (candidate != null) {
    if (this.getDepth() == candidate.getDepth()) {
     boolean same = false;
     StatsSummary ownTree = this.getTree();
     StatsSummary otherTree = candidate.getTree();
     if (ownTree == null ? otherTree == null : ownTree.equals(otherTree)) {
      if (candidate.canEqual(this)) {
       same = true;
      }
     }

     if (same) {
      return true;
     }
    }
   }

   return false;
  }

  return true;
 }

 public PathTreeMetadata(int depth, StatsSummary tree) {
  super();
  this.depth = depth;
  this.tree = tree;
  // Runs last, so the check sees both fields already assigned.
  ProductGuards.check(this);
 }
}
