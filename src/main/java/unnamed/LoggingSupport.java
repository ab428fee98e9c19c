package unnamed;

import akka.event.Logging$;

public abstract class LoggingSupport {

  /**
   * The analyzer must also be an ActorBehavior whose context is already set, or this call fails.
   */
  public static void initLogging(LogAware analyzer) {
    analyzer.setLog(Logging$.MODULE$.a(((ActorBehavior) analyzer).getContext().getSystem(), analyzer, LogSourceFactory$.MODULE$.defaultSource()));
  }
}
