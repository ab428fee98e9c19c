package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The trace accumulator of the analyzer actors factory: collects the events of the FilterEvents it
 * is sent, per trace, and every window milliseconds (and when it stops) sends each trace's events
 * on to the target as one FilterEvents.
 */
public class TraceAccumulator implements ActorBehavior {
    private final long window;
    private final ActorRef target;
    private final Map<Uuid, List<Object>> traces = new LinkedHashMap<Uuid, List<Object>>();
    private ScheduledTask flushTask;
    private ActorContextRef context;
    private ActorRef self;

    public TraceAccumulator(long window, ActorRef target) {
        this.window = window;
        this.target = target;
        ActorCells.initialize(this);
    }

    public void add(KindSeq events) {
        for (Object event : events.asJava()) {
            Uuid trace = ((NodeRecord) event).getTraceId();
            List<Object> collected = traces.get(trace);
            if (collected == null) {
                collected = new ArrayList<Object>();
                traces.put(trace, collected);
            }
            collected.add(event);
        }
    }

    public void flush() {
        for (List<Object> events : traces.values()) {
            Publisher.MODULE$.wrap(target).tell(new FilterEvents(KindSeq.fromIterable(events)), getSelf());
        }
        traces.clear();
    }

    @Override
    public void preStart() {
        flushTask = getContext().getSystem().getScheduler().schedule(new TimeSpanBuilder(window).millis(), new TimeSpanBuilder(window).millis(), getSelf(), FlushMessage.MODULE$, getContext().getSystem().getDispatcher());
    }

    @Override
    public void postStop() {
        flushTask.cancel();
        flush();
    }

    @Override
    public PartialFunction receive() {
        return new AbstractPartialFunction() {
            @Override
            public boolean isDefinedAt(Object message) {
                return message instanceof FilterEvents || FlushMessage.MODULE$.equals(message);
            }

            @Override
            public Object applyOrElse(Object message, Transform fallback) {
                if (message instanceof FilterEvents) {
                    add(((FilterEvents) message).getEvents());
                    return UnitValue.UNIT;
                } else if (FlushMessage.MODULE$.equals(message)) {
                    flush();
                    return UnitValue.UNIT;
                }
                return fallback.apply(message);
            }
        };
    }

    @Override
    public ActorContextRef getContext() {
        return context;
    }

    @Override
    public void setContext(ActorContextRef context) {
        this.context = context;
    }

    @Override
    public ActorRef getSelf() {
        return self;
    }

    @Override
    public void setSelf(ActorRef self) {
        this.self = self;
    }
}
