/*
 * Singleton that turns parsed path data into KindSeq trees and merges many path strings into one
 * result.
 */
package unnamed;

public class TreeConverter {
      public static TreeConverter MODULE$;

   public   KindSeq toTree(Accumulator data) {
      Object current = data;
      KindSeq tree;
      // A RootAccumulator yields an empty tree, and any other accumulator yields its elements as a
      // KindSeq.
      if(current instanceof RootAccumulator) {
         tree = (KindSeq)CollectionsFactory.MODULE$.empty();
      } else {
         tree = data.getElements().toKindSeq();
      }

      return tree;
   }

   // parses every path string and collects the resulting trees into one
   public KindSeq normalizeTree(KindSeq tree) {
      // The collector comes from PathTree.INSTANCE; each element is added to it in order, and
      // toPath returns the combined result.
      PathTreeNode collector = PathTree.INSTANCE.getRoot();
      tree.foreach(new PathSegmentCollector(collector));
      return collector.toPath();
   }

   
   static {
   new TreeConverter();
   }

   public TreeConverter() {
       MODULE$ = this;
   }
}
