/*
 * Static helpers that find the actor a trace event concerns by walking the event's parent chain in
 * the source's TraceStore. Told, asked, remote-sent and event-stream events resolve to the nearest
 * ActorReceived ancestor, while annotation events carry their actor directly. Both walks stop when
 * a parent is missing or once the depth passes the configured parallelism, which bounds long or
 * cyclic chains. Each walk casts the source to StoreContext to reach its metrics store, so sources
 * passed here must also be StoreContext.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorAnnotation;
import com.typesafe.atmos.trace.ActorAsked;
import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.ActorReceived;
import com.typesafe.atmos.trace.ActorTold;
import com.typesafe.atmos.trace.EventStreamAnnotation;
import com.typesafe.atmos.trace.RemoteMessageAnnotation;
import com.typesafe.atmos.trace.RemoteMessageReceived;
import com.typesafe.atmos.trace.RemoteMessageSent;
import com.typesafe.atmos.trace.SysMsgAnnotation;

public abstract class TraceResolver {
    public static Flow resolveTrace(TraceEventSource source, NodeRecord ty) {
        EventPayload payload = ty.payload();
        // These payloads name no receiving actor themselves, so the actor is taken from the
        // ActorReceived ancestor that resolveTraceOrNone finds, mapped through
        // ReceiverInfoExtractor; this branch is checked first, so a payload matching an annotation
        // type as well takes this route.
        boolean forwarded;

        if (payload instanceof ActorTold) {
            forwarded = true;
        }
        else if (payload instanceof ActorAsked) {
            forwarded = true;
        }
        else if (payload instanceof RemoteMessageSent) {
            forwarded = true;
        }
        else if (payload instanceof EventStreamAnnotation) {
            forwarded = true;
        }
        else {
            forwarded = false;
        }

        Flow k;

        if (forwarded) {
            Flow received = source.resolveTraceOrNone(ty);
            k = received.map(new ReceiverInfoExtractor(source));
        }
        else if (payload instanceof ActorAnnotation) {
            ActorAnnotation annotation = (ActorAnnotation) payload;
            k = new KindWrapper(annotation.getActor());
        }
        else if (payload instanceof SysMsgAnnotation) {
            SysMsgAnnotation annotation = (SysMsgAnnotation) payload;
            k = new KindWrapper(annotation.getActor());
        }
        else if (payload instanceof RemoteMessageAnnotation) {
            RemoteMessageAnnotation annotation = (RemoteMessageAnnotation) payload;
            k = new KindWrapper(annotation.getActor());
        }
        else {
            k = EmptyFlow.MODULE$;
        }

        return k;
    }

    public static Flow resolveTraceOrNone(TraceEventSource source, NodeRecord ty) {
        return walkToReceived(source, ty, 0);
    }

    public static boolean isAskedTrace(TraceEventSource source, NodeRecord ty) {
        return walkToAsked(source, ty, 0);
    }

    /**
     * True only when an actor is resolved and it is temporary; an unresolved event gives false.
     */
    public static boolean hasMatchingInfo(TraceEventSource source, NodeRecord ty) {
        return source.resolveTrace(ty).exists(new ActorInfoFilter(source));
    }

    /**
     * Temporary actors are recognised only by the substring "/temp/$" in the string from info.getPath().
     */
    public static boolean isTempActor(TraceEventSource source, ActorInfo info) {
        return info.getPath().contains("/temp/$");
    }

    public static void noOp(TraceEventSource source) {
    }

    // Follows the parent events until an ActorReceived is found or the depth limit is passed.
    private static final Flow walkToReceived(TraceEventSource source, NodeRecord t, int d) {
        while (true) {
            // Each step looks up the current event's parent id in the source's metrics store.
            Flow k = ((StoreContext) source).getMetrics().
                findEvent(t.parentId());
            Object none = EmptyFlow.MODULE$;

            boolean empty;

            if (none == null) {
                empty = (k == null);
            }
            else {
                empty = none.equals(k);
            }

            // A missing parent ends the walk with no result.
            if (empty) {
                return EmptyFlow.MODULE$;
            }

            KindWrapper some;
            NodeRecord parent;

            if (k instanceof KindWrapper) {
                some = (KindWrapper) k;
                parent = (NodeRecord) some.value();
            }
            else {
                some = null;
                parent = null;
            }

            // A RemoteMessageReceived ancestor is checked before ActorReceived and stops the walk
            // with no result, so the chain is never followed past a remote receive.
            if (some != null && parent.payload() instanceof RemoteMessageReceived) {
                return EmptyFlow.MODULE$;
            }
            if (some != null) {
                NodeRecord event = (NodeRecord) some.value();

                if (event.payload() instanceof ActorReceived) {
                    return new KindWrapper(event);
                }
            }
            // A lookup result that is neither empty nor a KindWrapper raises MatchError.
            if (some == null) {
                throw new MatchError(k);
            }
            else if (d > StoreSettings.MODULE$.getParallelism()) {
                return EmptyFlow.MODULE$;
            }

            NodeRecord next = (NodeRecord) some.value();
            t = next;
            d = (d + 1);
        }
    }

    // Follows the parent events until an ActorAsked or ActorReceived is found or the depth limit is passed.
    private static final boolean walkToAsked(TraceEventSource source, NodeRecord t, int d) {
        while (true) {
            // Same parent lookup and depth limit as walkToReceived, but the answer is a boolean.
            Flow k = ((StoreContext) source).getMetrics().
                findEvent(t.parentId());
            Object none = EmptyFlow.MODULE$;
            boolean empty;

            if (none == null) {
                empty = (k == null);
            }
            else {
                empty = none.equals(k);
            }

            // A missing parent means no ask was found.
            if (empty) {
                return false;
            }

            KindWrapper some;
            NodeRecord parent;

            if (k instanceof KindWrapper) {
                some = (KindWrapper) k;
                parent = (NodeRecord) some.value();
            }
            else {
                some = null;
                parent = null;
            }

            // An ActorAsked ancestor answers true, while reaching an ActorReceived first answers
            // false, so only an ask found before the nearest receive counts.
            if (some != null && parent.payload() instanceof ActorAsked) {
                return true;
            }
            if (some != null && ((NodeRecord) some.value()).payload() instanceof ActorReceived) {
                return false;
            }
            if (some == null) {
                throw new MatchError(k);
            }
            else if (d > StoreSettings.MODULE$.getParallelism()) {
                return false;
            }

            NodeRecord next = (NodeRecord) some.value();
            t = next;
            d = (d + 1);
        }
    }
}
