package unnamed;

import com.typesafe.atmos.analytics.AnalyzeExtension$;
import com.typesafe.atmos.analytics.StandardAnalyzeExtension;
import com.typesafe.atmos.trace.DeadlockedThreads;
import com.typesafe.atmos.trace.EventStreamDeadLetter;
import com.typesafe.atmos.trace.EventStreamError;
import com.typesafe.atmos.trace.EventStreamUnhandledMessage;
import com.typesafe.atmos.trace.EventStreamWarning;

/**
 * Builds an updated ErrorStats from trace events. It starts from the counts and lists of an
 * existing ErrorStats, adds one entry per matching event, and keeps each list capped by the
 * analyze settings.
 */
public class EventWindowCollector implements EventCollector {
   private final ErrorStats config;
   private int errorCount;
   private int warningCount;
   private int deadLetterCount;
   private int unhandledCount;
   private int deadlockCount;
   private RecordList errors;
   private RecordList warnings;
   private RecordList deadLetters;
   private RecordList unhandled;
   private RecordList deadlocks;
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

   public RecordList getErrors() {
      return this.errors;
   }

   public void setErrors(RecordList errors) {
      this.errors = errors;
   }

   public RecordList getWarnings() {
      return this.warnings;
   }

   public void setWarnings(RecordList warnings) {
      this.warnings = warnings;
   }

   public RecordList getDeadLetters() {
      return this.deadLetters;
   }

   public void setDeadLetters(RecordList deadLetters) {
      this.deadLetters = deadLetters;
   }

   public RecordList getUnhandled() {
      return this.unhandled;
   }

   public void setUnhandled(RecordList unhandled) {
      this.unhandled = unhandled;
   }

   public RecordList getDeadlocks() {
      return this.deadlocks;
   }

   public void setDeadlocks(RecordList deadlocks) {
      this.deadlocks = deadlocks;
   }

   /**
    * Only the five payload types below are recorded; any other payload leaves the state untouched.
    * Counters increase on every match while the lists are capped, so a count can exceed its list's
    * size.
    */
   @Override
   public void collect(NodeRecord event) {
      TracePayload payload = event.getPayload();
      if(payload instanceof DeadlockedThreads) {
         DeadlockedThreads threads = (DeadlockedThreads)payload;
         this.setDeadlockCount(this.getDeadlockCount() + 1);
         this.addDeadlock(new DeviationDetail(event.getStart(), event.getEnd(), threads.getName(), event.getChild()));
         UnitValue unit = UnitValue.VALUE;
      } else if(payload instanceof EventStreamError) {
         EventStreamError error = (EventStreamError)payload;
         this.setErrorCount(this.getErrorCount() + 1);
         this.addError(new DeviationDetail(event.getStart(), event.getEnd(), error.getMessage(), event.getChild()));
         UnitValue unit = UnitValue.VALUE;
      } else if(payload instanceof EventStreamWarning) {
         EventStreamWarning warning = (EventStreamWarning)payload;
         this.setWarningCount(this.getWarningCount() + 1);
         this.addWarning(new DeviationDetail(event.getStart(), event.getEnd(), warning.getMessage(), event.getChild()));
         UnitValue unit = UnitValue.VALUE;
      } else if(payload instanceof EventStreamDeadLetter) {
         EventStreamDeadLetter letter = (EventStreamDeadLetter)payload;
         this.setDeadLetterCount(this.getDeadLetterCount() + 1);
         this.addDeadLetter(new DeviationDetail(event.getStart(), event.getEnd(), letter.getMessage(), event.getChild()));
         UnitValue unit = UnitValue.VALUE;
      } else if(payload instanceof EventStreamUnhandledMessage) {
         EventStreamUnhandledMessage message = (EventStreamUnhandledMessage)payload;
         this.setUnhandledCount(this.getUnhandledCount() + 1);
         this.addUnhandled(new DeviationDetail(event.getStart(), event.getEnd(), message.getMessage(), event.getChild()));
         UnitValue unit = UnitValue.VALUE;
      } else {
         UnitValue unit = UnitValue.VALUE;
      }
   }

   /**
    * Cap from maxErrors. When the list is full, its first element is dropped before the new one is
    * added. With a cap of 3 and 3 entries, the size stays at 3. Only one element is dropped per
    * add, so a list seeded above the cap (5 entries, cap 3) stays at 5.
    */
   public void addError(DeviationDetail cm) {
      if(this.getErrors().size() >= ((StandardAnalyzeExtension)AnalyzeExtension$.MODULE$.get(this.getSink().getOwner().getSettings())).maxErrors()) {
         this.setErrors((RecordList)this.getErrors().dropFirst(1));
      }

      this.setErrors((RecordList)this.getErrors().add(cm, RecordOrdering.MODULE$.defaultOrder()));
   }

   /**
    * Same capping rule as addError, bounded by maxWarnings.
    */
   public void addWarning(DeviationDetail cm) {
      if(this.getWarnings().size() >= ((StandardAnalyzeExtension)AnalyzeExtension$.MODULE$.get(this.getSink().getOwner().getSettings())).maxWarnings()) {
         this.setWarnings((RecordList)this.getWarnings().dropFirst(1));
      }

      this.setWarnings((RecordList)this.getWarnings().add(cm, RecordOrdering.MODULE$.defaultOrder()));
   }

   /**
    * Same capping rule as addError, bounded by maxDeadLetters.
    */
   public void addDeadLetter(DeviationDetail cm) {
      if(this.getDeadLetters().size() >= ((StandardAnalyzeExtension)AnalyzeExtension$.MODULE$.get(this.getSink().getOwner().getSettings())).maxDeadLetters()) {
         this.setDeadLetters((RecordList)this.getDeadLetters().dropFirst(1));
      }

      this.setDeadLetters((RecordList)this.getDeadLetters().add(cm, RecordOrdering.MODULE$.defaultOrder()));
   }

   /**
    * Same capping rule as addError, bounded by maxUnhandledMessages.
    */
   public void addUnhandled(DeviationDetail cm) {
      if(this.getUnhandled().size() >= ((StandardAnalyzeExtension)AnalyzeExtension$.MODULE$.get(this.getSink().getOwner().getSettings())).maxUnhandledMessages()) {
         this.setUnhandled((RecordList)this.getUnhandled().dropFirst(1));
      }

      this.setUnhandled((RecordList)this.getUnhandled().add(cm, RecordOrdering.MODULE$.defaultOrder()));
   }

   /**
    * Same capping rule as addError, bounded by maxDeadlocks.
    */
   public void addDeadlock(DeviationDetail cm) {
      if(this.getDeadlocks().size() >= ((StandardAnalyzeExtension)AnalyzeExtension$.MODULE$.get(this.getSink().getOwner().getSettings())).maxDeadlocks()) {
         this.setDeadlocks((RecordList)this.getDeadlocks().dropFirst(1));
      }

      this.setDeadlocks((RecordList)this.getDeadlocks().add(cm, RecordOrdering.MODULE$.defaultOrder()));
   }

   /**
    * Keeps the header, client errors, server errors and metadata from the seed and replaces only
    * the metrics. The five positions must keep the order errors, warnings, dead letters,
    * unhandled, deadlocks, which is the order the constructor reads them in.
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

   @Override
   public Object value() {
      return this.build();
   }

   public EventWindowCollector(ErrorStatsActor outer, ErrorStats config) {
      this.config = config;
      if(outer == null) {
         throw new NullPointerException();
      } else {
         this.sink = outer;
         // Seeds counts from the seed's request tuple and lists from its latency tuple, in the
         // order build() writes them back. A collector that sees no events therefore rebuilds the
         // same metrics.
         this.errorCount = config.getMetrics().getRequests().getFirst();
         this.warningCount = config.getMetrics().getRequests().getSecond();
         this.deadLetterCount = config.getMetrics().getRequests().getThird();
         this.unhandledCount = config.getMetrics().getRequests().getFourth();
         this.deadlockCount = config.getMetrics().getRequests().getFifth();
         this.errors = config.getMetrics().getLatencies().getFirst();
         this.warnings = config.getMetrics().getLatencies().getSecond();
         this.deadLetters = config.getMetrics().getLatencies().getThird();
         this.unhandled = config.getMetrics().getLatencies().getFourth();
         this.deadlocks = config.getMetrics().getLatencies().getFifth();
      }
   }
}
