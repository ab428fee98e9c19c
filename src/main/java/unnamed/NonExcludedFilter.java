package unnamed;

/**
 * Predicate that keeps a group unless the captured span is excluded by the owner's aggregated
 * state.
 */
public final class NonExcludedFilter extends BaseFunction1 implements Applicable {
   private final TraceAnalyzerActor owner;
   private final Span span;

   public final boolean accepts(GroupBy data) {
      // Groups with an empty span name always pass. Otherwise, the captured span's display name is
      // looked up rather than anything from the group, so every such group gets the same answer.
      return data.getKey().getSpanName().isEmpty() || !this.owner.getAggregatedState().contains(this.span.displayName());
   }

   @Override
   public final Object apply(Object o) {
      return Boxing.box(accepts((GroupBy) o));
   }

   public NonExcludedFilter(TraceAnalyzerActor owner, Span span) {
      if(owner == null) {
         throw new NullPointerException();
      }
      this.owner = owner;
      this.span = span;
   }
}
