/*
 * Process-wide registry from analyzer names to AnalyzerContext instances that routes received
 * trace trees to the matching context's batcher. The static initializer creates the only instance,
 * and its constructor sets MODULE$ and starts from an empty map. registerAnalyzer and
 * unregisterAnalyzer replace the map field with the map that put or remove returns, and they and
 * bootWith are synchronized on the instance.
 */
package unnamed;

public final class AnalyzerBoot {
   public static AnalyzerBoot MODULE$;
   private StatsSummary analyzerState;

   static {
      new AnalyzerBoot();
   }

   public synchronized Flow bootWith(Flow flow) {
      return this.analyzerState.withFlow(new KindWrapper(flow.getOrElse(new LocalNameProvider())));
   }

   public Flow bootAndMap(Flow flow) {
      return this.bootWith(flow).map(new ActorRefSelector());
   }

   /**
    * Hands each event group of a received trace tree, as FilterEvents, to the batcher of the
    * analyzer context registered under the name (empty: "local"); with none registered the tree
    * only stays in the trace store.
    */
   public void publish(Flow name, TraceTree tree) {
      Flow batcher = this.bootAndMap(name);
      if (!batcher.isEmpty()) {
         for (Object group : tree.getEventGroups().asJava()) {
            // Each group is sent with a null sender, so the recipient has no reference to reply
            // to.
            Publisher.MODULE$.wrap((ActorRef) batcher.get()).tell(group, null);
         }
      }
   }

   public synchronized void registerAnalyzer(String name, AnalyzerContext context) {
      this.analyzerState = this.analyzerState.put(Pairs.MODULE$.pair(Codecs.MODULE$.stringKey(name), context));
   }

   public void startAnalyzer(final TraceReceiver traceReceiver, final AnalyzerContext analyzerContext) {
      // Nothing is registered when analyzerFor yields an empty result.
      this.analyzerFor(traceReceiver).foreach(new EventListenerRegistrar(analyzerContext));
   }

   public Flow analyzerFor(final TraceReceiver traceReceiver) {
      // A local receiver is always filed under the fixed name local. Any other receiver gets a
      // name from its sink owner's path, and only when that owner passes LocalListenerMatcher.
      return TraceCacheRegistry.MODULE$.isLocal(traceReceiver) ? new KindWrapper("local") : this.sourceFor(traceReceiver).map(new ActorPathSelector());
   }

   public Flow sourceFor(TraceReceiver traceReceiver) {
      return traceReceiver.getSink().getOwner().filter(new LocalListenerMatcher());
   }

   public synchronized void unregisterAnalyzer(String name) {
      this.analyzerState = (StatsSummary)this.analyzerState.remove(name);
   }

   public Flow emptyAnalyzer() {
      return EmptyFlow.MODULE$;
   }

   private AnalyzerBoot() {
      MODULE$ = this;
      this.analyzerState = Codecs.MODULE$.mapFactory().empty();
   }
}
