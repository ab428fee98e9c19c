/*
 * An immutable one-field value wrapping a StatsSummary tree. It exposes the tree by position, so
 * ProductRuntime can supply its iterator, hash code and string form. equals compares only the
 * tree, null-safely, and also checks canEqual.
 */
package unnamed;

public class PathTreeNodeMetadata implements Applicable, Productlike {
 private final StatsSummary tree;

 public StatsSummary getTree() {
  return tree;
 }

 @Override
 public String productPrefix() {
  return "PathTreeNodeMetadata";
 }

 @Override
 public int productArity() {
  return 1;
 }

 /**
  * Only index 0 (the tree) is valid. Any other index throws IndexOutOfBoundsException with the
  * index as its message.
  */
 @Override
 public Object productElement(int i) {
  Object o;
  switch (i) {
   case 0:
    o = this.getTree();
    break;
   default:
    throw new IndexOutOfBoundsException(NumberBoxer.boxInt(i).toString());
  }

  return o;
 }

 @Override
 public ProductIterator productIterator() {
  return ProductRuntime.INSTANCE.productIterator(this);
 }

 @Override
 public boolean canEqual(Object o) {
  return o instanceof PathTreeNodeMetadata;
 }

 @Override
 public int hashCode() {
  // Unlike PathTreeMetadata, the hash is left entirely to ProductRuntime over the single product
  // element.
  return ProductRuntime.INSTANCE.productHashCode(this);
 }

 @Override
 public String toString() {
  return ProductRuntime.INSTANCE.productToString(this);
 }

 @Override
 public boolean equals(Object other) {
  // Different references are equal only when the other object is a PathTreeNodeMetadata whose tree
  // is equal, or both trees are null, and it accepts this through canEqual.
  if (this != other) {
   PathTreeNodeMetadata candidate = other instanceof PathTreeNodeMetadata ? (PathTreeNodeMetadata)other : null;
   if (candidate != null) {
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

   return false;
  }

  return true;
 }

 public PathTreeNodeMetadata(StatsSummary tree) {
  super();
  this.tree = tree;
  ProductGuards.check(this);
 }
}
