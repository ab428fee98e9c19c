/*
 * Pairs a name with a KindSeq tree, both fixed at construction.
 */
package unnamed;

public class NamedTree {
   private final String name;
   private final KindSeq tree;

   public String getName() {
      return this.name;
   }

   public KindSeq getTree() {
      return this.tree;
   }

   public NamedTree(String name, KindSeq tree) {
      this.name = name;
      this.tree = tree;
   }
}
