package unnamed;

public final class NodeRecordSupplier extends NullaryFunction implements FunctionMarker {
   private final TraceFlows context;

   // Selects a record from the context's source, ranked by its long key.
   public final NodeRecord compute() {
      return (NodeRecord)this.context.source.selectBy(new NodeRecordKeyExtractor(this), LongOrdering.MODULE$);
   }

   @Override
   public final Object apply() {
      return this.compute();
   }

   public NodeRecordSupplier(TraceFlows context) {
      // Fails fast on a null context; compute reads context.source on every call and would
      // otherwise throw later.
      if(context == null) {
         throw new NullPointerException();
      } else {
         this.context = context;
      }
   }
}
