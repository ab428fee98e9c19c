/*
 * Grouping key function that returns a row's span name, so ActorStatsSorter merges rows that share
 * one.
 */
package unnamed;

public final class ClassDescriptorMapper extends AbstractFunction1 implements Storable {
   public final Flow toDescriptor(ActorStats cc) {
      return cc.actorName().getSpanName();
   }

   @Override
   public final Object apply(Object value) {
      return this.toDescriptor((ActorStats) value);
   }
}
