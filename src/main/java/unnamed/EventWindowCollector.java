/*
 * Accumulates deviation statistics from trace events into an ErrorStats snapshot. The constructor
 * seeds five counters and five detail lists from a starting ErrorStats. Each collect call then
 * sorts one event into at most one category, raising its counter and appending a detail to that
 * category's bounded list. The limits come from the sink's analyze-extension settings. build or
 * value packs the current state together with the config's header, client and server errors and
 * metadata.
 */
package unnamed;

import com.typesafe.atmos.analytics.AnalyzeExtension$;
import com.typesafe.atmos.analytics.StandardAnalyzeExtension;
import com.typesafe.atmos.trace.DeadlockedThreads;
import com.typesafe.atmos.trace.EventStreamDeadLetter;
import com.typesafe.atmos.trace.EventStreamError;
import com.typesafe.atmos.trace.EventStreamUnhandledMessage;
import com.typesafe.atmos.trace.EventStreamWarning;

public class EventWindowCollector implements EventCollector {
   /**
    * Supplies the seed values, plus the header, client errors, server errors and metadata that
    * build copies into every result.
    */
   private final ErrorStats config;
   /**
    * Running totals. They include entries later dropped from the bounded lists, so a count can
    * exceed the length of its list, and like any Java int they wrap past Integer.MAX_VALUE.
    */
   private int errorCount;
   private int warningCount;
   private int deadLetterCount;
   private int unhandledCount;
   private int deadlockCount;
   /**
    * Newest details kept oldest first. Each add method drops from the front once the configured
    * maximum is reached.
    */
   private KindSeq errors;
   private KindSeq warnings;
   private KindSeq deadLetters;
   private KindSeq unhandled;
   private KindSeq deadlocks;
   /**
    * Owner whose settings supply the per-category maximums read by the add methods.
    */
   public final ErrorStatsActor sink;

   public int getErrorCount() {
      return this.errorCount;
   }

   public void setErrorCount(int errorCount) {
      this.errorCount = errorCount;
   }

   public int getWarningCount() {
      return this.warningCount;
   }

   public void setWarningCount(int warningCount) {
      this.warningCount = warningCount;
   }

   public int getDeadLetterCount() {
      return this.deadLetterCount;
   }

   public void setDeadLetterCount(int deadLetterCount) {
      this.deadLetterCount = deadLetterCount;
   }

   public int getUnhandledCount() {
      return this.unhandledCount;
   }

   public void setUnhandledCount(int unhandledCount) {
      this.unhandledCount = unhandledCount;
   }

   public int getDeadlockCount() {
      return this.deadlockCount;
   }

   public void setDeadlockCount(int deadlockCount) {
      this.deadlockCount = deadlockCount;
   }

   public KindSeq getErrors() {
      return this.errors;
   }

   public void setErrors(KindSeq errors) {
      this.errors = errors;
   }

   public KindSeq getWarnings() {
      return this.warnings;
   }

   public void setWarnings(KindSeq warnings) {
      this.warnings = warnings;
   }

   public KindSeq getDeadLetters() {
      return this.deadLetters;
   }

   public void setDeadLetters(KindSeq deadLetters) {
      this.deadLetters = deadLetters;
   }

   public KindSeq getUnhandled() {
      return this.unhandled;
   }

   public void setUnhandled(KindSeq unhandled) {
      this.unhandled = unhandled;
   }

   public KindSeq getDeadlocks() {
      return this.deadlocks;
   }

   public void setDeadlocks(KindSeq deadlocks) {
      this.deadlocks = deadlocks;
   }

   @Override
   public void collect(NodeRecord event) {
      EventPayload payload = event.getPayload();
      if(payload instanceof DeadlockedThreads) {
         DeadlockedThreads threads = (DeadlockedThreads)payload;
         this.setDeadlockCount(this.getDeadlockCount() + 1);
         // Deadlock details carry the thread name, where the other four categories carry the
         // payload's message.
         this.addDeadlock(new DeviationDetail(event.getId(), event.getTraceId(), threads.getName(), event.getTimestamp()));
         UnitValue unit = UnitValue.VALUE;
      } else if(payload instanceof EventStreamError) {
         EventStreamError error = (EventStreamError)payload;
         this.setErrorCount(this.getErrorCount() + 1);
         this.addError(new DeviationDetail(event.getId(), event.getTraceId(), error.getMessage(), event.getTimestamp()));
         UnitValue unit = UnitValue.VALUE;
      } else if(payload instanceof EventStreamWarning) {
         EventStreamWarning warning = (EventStreamWarning)payload;
         this.setWarningCount(this.getWarningCount() + 1);
         this.addWarning(new DeviationDetail(event.getId(), event.getTraceId(), warning.getMessage(), event.getTimestamp()));
         UnitValue unit = UnitValue.VALUE;
      } else if(payload instanceof EventStreamDeadLetter) {
         EventStreamDeadLetter letter = (EventStreamDeadLetter)payload;
         this.setDeadLetterCount(this.getDeadLetterCount() + 1);
         this.addDeadLetter(new DeviationDetail(event.getId(), event.getTraceId(), letter.getMessage(), event.getTimestamp()));
         UnitValue unit = UnitValue.VALUE;
      } else if(payload instanceof EventStreamUnhandledMessage) {
         EventStreamUnhandledMessage message = (EventStreamUnhandledMessage)payload;
         this.setUnhandledCount(this.getUnhandledCount() + 1);
         this.addUnhandled(new DeviationDetail(event.getId(), event.getTraceId(), message.getMessage(), event.getTimestamp()));
         UnitValue unit = UnitValue.VALUE;
      } else {
         UnitValue unit = UnitValue.VALUE;
      }
   }

   /**
    * The limit is read from the sink's settings on every call. With maxErrors 3 and errors [a, b,
    * c], adding d drops a and gives [b, c, d]. At most one element is dropped per call, so a list
    * seeded longer than the limit keeps its length, and a limit of 0 still keeps the newest entry.
    */
   public void addError(DeviationDetail cm) {
      if(this.getErrors().size() >= ((StandardAnalyzeExtension)AnalyzeExtension$.MODULE$.extensionFor(this.getSink().getSettings())).maxErrors()) {
         this.setErrors((KindSeq)this.getErrors().drop(1));
      }

      this.setErrors((KindSeq)this.getErrors().append(cm));
   }

   /**
    * Same bounding rule as addError, with the maxWarnings limit.
    */
   public void addWarning(DeviationDetail cm) {
      if(this.getWarnings().size() >= ((StandardAnalyzeExtension)AnalyzeExtension$.MODULE$.extensionFor(this.getSink().getSettings())).maxWarnings()) {
         this.setWarnings((KindSeq)this.getWarnings().drop(1));
      }

      this.setWarnings((KindSeq)this.getWarnings().append(cm));
   }

   public void addDeadLetter(DeviationDetail cm) {
      if(this.getDeadLetters().size() >= ((StandardAnalyzeExtension)AnalyzeExtension$.MODULE$.extensionFor(this.getSink().getSettings())).maxDeadLetters()) {
         this.setDeadLetters((KindSeq)this.getDeadLetters().drop(1));
      }

      this.setDeadLetters((KindSeq)this.getDeadLetters().append(cm));
   }

   public void addUnhandled(DeviationDetail cm) {
      if(this.getUnhandled().size() >= ((StandardAnalyzeExtension)AnalyzeExtension$.MODULE$.extensionFor(this.getSink().getSettings())).maxUnhandledMessages()) {
         this.setUnhandled((KindSeq)this.getUnhandled().drop(1));
      }

      this.setUnhandled((KindSeq)this.getUnhandled().append(cm));
   }

   /**
    * Same bounding rule as addError, with the maxDeadlocks limit.
    */
   public void addDeadlock(DeviationDetail cm) {
      if(this.getDeadlocks().size() >= ((StandardAnalyzeExtension)AnalyzeExtension$.MODULE$.extensionFor(this.getSink().getSettings())).maxDeadlocks()) {
         this.setDeadlocks((KindSeq)this.getDeadlocks().drop(1));
      }

      this.setDeadlocks((KindSeq)this.getDeadlocks().append(cm));
   }

   /**
    * Builds a new ErrorStats from the current counters and lists without changing the collector,
    * so it can be called repeatedly. Counts and details use the order error, warning, dead letter,
    * unhandled, deadlock.
    */
   public ErrorStats build() {
      Counts counts = new Counts(this.getErrorCount(), this.getWarningCount(), this.getDeadLetterCount(), this.getUnhandledCount(), this.getDeadlockCount());
      DeviationDetails details = new DeviationDetails(this.getErrors(), this.getWarnings(), this.getDeadLetters(), this.getUnhandled(), this.getDeadlocks());
      ErrorStatsMetrics metrics = new ErrorStatsMetrics(counts, details);
      return new ErrorStats(this.config.getHeader(), this.config.getClientErrors(), this.config.getServerErrors(), metrics, this.config.getMetadata());
   }

   public ErrorStatsActor getSink() {
      return this.sink;
   }

   /**
    * Every call builds a new ErrorStats from the current state, and no result is cached.
    */
   @Override
   public Object value() {
      return this.build();
   }

   public EventWindowCollector(ErrorStatsActor outer, ErrorStats config) {
      this.config = config;
      // The owner is checked before any counter or list is seeded, so a null owner fails here.
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.sink = outer;
         // The counters continue from the five values of the config's request metrics instead of
         // starting at zero. They are taken in the same category order that build writes back into
         // Counts.
         this.errorCount = config.getMetrics().getRequests().getFirst();
         this.warningCount = config.getMetrics().getRequests().getSecond();
         this.deadLetterCount = config.getMetrics().getRequests().getThird();
         this.unhandledCount = config.getMetrics().getRequests().getFourth();
         this.deadlockCount = config.getMetrics().getRequests().getFifth();
         // The detail lists likewise start from the config's five latency-metric sequences, in the
         // same category order.
         this.errors = config.getMetrics().getLatencies().getFirst();
         this.warnings = config.getMetrics().getLatencies().getSecond();
         this.deadLetters = config.getMetrics().getLatencies().getThird();
         this.unhandled = config.getMetrics().getLatencies().getFourth();
         this.deadlocks = config.getMetrics().getLatencies().getFifth();
      }
   }
}
