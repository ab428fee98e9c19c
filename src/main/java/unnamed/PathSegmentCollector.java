/*
 * Parses each path string with AccumulatorParser and turns the result into a tree with
 * TreeConverter.toTree. It then adds that tree to the one PathTreeNode it holds, and apply returns
 * UNIT.
 */
package unnamed;

public final class PathSegmentCollector extends AbstractFunction1 implements Applicable {
   private final PathTreeNode collector;

   public final void accept(String value) {
      this.collector.addPath(TreeConverter.MODULE$.toTree(AccumulatorParser.MODULE$.parse(value)));

   }

   @Override
   public final Object apply(Object v1) {
      this.accept((String)v1);
      return UnitValue.UNIT;

   }

   public PathSegmentCollector(PathTreeNode collector) {
      this.collector = collector;

   }
}
