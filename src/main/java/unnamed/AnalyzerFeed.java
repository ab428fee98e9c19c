/*
 * Adapts Handler to the analyzer pipeline: each handle call passes the tree, with the flow stored
 * at construction, to AnalyzerBoot.publish.
 */
package unnamed;

/**
 * Hands each received trace tree to the analyzers registered under a name.
 */
public final class AnalyzerFeed implements Handler {
   private final Flow analyzer;

   public AnalyzerFeed(final Flow analyzer) {
      this.analyzer = analyzer;
   }

   @Override
   public void handle(final TraceTree tree) {
      AnalyzerBoot.MODULE$.publish(this.analyzer, tree);
   }
}
