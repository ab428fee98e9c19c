package unnamed;

/**
 * Predicate on groups, compared against a flag fixed at construction.
 */
public final class FlagFilter extends BaseFunction1 implements Applicable {
   private final boolean flag;

   /**
    * Flag true keeps groups whose key has an empty span name; flag false keeps those with a
    * non-empty one.
    */
   public final boolean accepts(GroupBy data) {
      return data.getKey().getSpanName().isEmpty() == this.flag;
   }

   @Override
   public final Object apply(Object o) {
      return Boxing.box(accepts((GroupBy) o));
   }

   public FlagFilter(TraceAnalyzerActor owner, boolean flag) {
      this.flag = flag;
   }
}
