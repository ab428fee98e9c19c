package unnamed;

/**
 * The actor system of the trace intake, for what runs outside actors (the receiver's threads)
 * and needs it, such as its log. The start sets it; used before that, one is created from the
 * settings.
 */
public final class TraceSystem {
   public static final TraceSystem MODULE$ = new TraceSystem();
   private BaseActor system;

   private TraceSystem() {
   }

   public synchronized void setSystem(final BaseActor system) {
      this.system = system;
   }

   public synchronized BaseActor getSystem() {
      if (this.system == null) {
         ConfigData config = ConfigLoader.newConfig();
         this.system = ActorCreation.INSTANCE.createActor(config.getString(ConfigLoader.systemNameKey()), config);
      }

      return this.system;
   }

   public Object withSystem(final Transform f) {
      return f.apply(this.getSystem());
   }
}
