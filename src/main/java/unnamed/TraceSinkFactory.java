/*
 * Singleton set up by its static block, with the private constructor assigning MODULE$. create
 * builds a TraceSink with one LocalActorRef listener, whose path is made from the configured
 * system name and "MemoryTraceEventListener", and an empty owner.
 */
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
    * Its listener is the memory trace event listener, whose name keys the trace store outside
    * local mode.
    */
   public TraceSink create(final ConfigData config) {
      return new TraceSink(config, KindSeq.of(new LocalActorRef(new ActorPath(config.getString(ConfigLoader.systemNameKey()), null, "MemoryTraceEventListener"), null)), EmptyFlow.MODULE$);
   }

   private TraceSinkFactory() {
      MODULE$ = this;
   }
}
