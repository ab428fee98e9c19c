package unnamed;

/**
 * Creates the sink a trace receiver publishes to, for the given settings.
 */
public final class TraceSinkFactory {
   public static TraceSinkFactory MODULE$;

   static {
      new TraceSinkFactory();
   }

   /**
    * No listener actors are set up here, so only local mode stores batches.
    */
   public TraceSink create(final ConfigData config) {
      return new TraceSink(config, KindSeq.of(), EmptyFlow.MODULE$);
   }

   private TraceSinkFactory() {
      MODULE$ = this;
   }
}
