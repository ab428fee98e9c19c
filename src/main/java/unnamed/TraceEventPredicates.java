/*
 * Holds one shared instance with the trace-event tests used by span analysis, and the factory that
 * pairs a continuation with a start filter for each span kind. createFilter builds EventFilters
 * from the predicate classes, and those classes call back into the tests here; the three-argument
 * tests receive the remaining candidates, the candidate record and the chain built so far, in the
 * order searchMatch passes them. Several tests read the span kinds configured on the analyze
 * extension for a context, so their answers follow that configuration. getMaxWindow caps how far
 * an EventFilter search may grow a chain.
 */
package unnamed;

import com.typesafe.atmos.analytics.AnalyzeExtension$;
import com.typesafe.atmos.analytics.StandardAnalyzeExtension;
import com.typesafe.atmos.trace.ActorAnnotation;
import com.typesafe.atmos.trace.ActorAsked;
import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.ActorTold;
import com.typesafe.atmos.trace.FutureAwaitTimedOut;
import com.typesafe.atmos.trace.FutureFailed;
import com.typesafe.atmos.trace.FutureSucceeded;
import com.typesafe.atmos.trace.MarkerEnded;
import com.typesafe.atmos.trace.MarkerStarted;
import com.typesafe.atmos.trace.RemoteMessageReceived;
import com.typesafe.atmos.trace.RemoteMessageSent;

public final class TraceEventPredicates {
    /**
     * Assigned by the private constructor, which the static initializer runs once when the class
     * loads.
     */
    public static  TraceEventPredicates MODULE$;
    /**
     * The search stops once a chain holds more than this many records; it is set to 1000.
     */
    private final int maxWindow;

    static {
        new TraceEventPredicates();
    }

    public int getMaxWindow() { return this.maxWindow; }

    /**
     * True only when the configured span kinds contain the kind's full name.
     */
    public boolean isKindEnabled(Labelled kind, AnalysisContext m) {
        return ((StandardAnalyzeExtension)AnalyzeExtension$.MODULE$.extensionFor(m)).spanKinds().contains(kind.fullName());
    }

    /**
     * Each known kind gets its own pair: MessageSpan gets tell-chain and completed tests,
     * DatabaseKind told and received, ReceiveSpan actor received and completed, QuestionSpan span
     * pair and event filter, RemoteSpan span sequence and remote received, and DefaultKind marker
     * pair and unmatched marker end.
     */
    public EventFilter createFilter(Labelled kind, TraceStore graph, AnalysisContext m) {
        Labelled value = kind;
        MessageSpan http = MessageSpan.MODULE$;
        EventFilter result;
        // The comparisons are null-safe: a null kind matches a kind whose shared instance is null.
        if(http == null) {
            if(value == null) {
                result = new EventFilter(graph, kind, new TellChainPredicate(), new CompletedWithoutAnnotationPredicate());
                return result;
            }
        } else if(http.equals(value)) {
            result = new EventFilter(graph, kind, new TellChainPredicate(), new CompletedWithoutAnnotationPredicate());
            return result;
        }

        DatabaseKind database = DatabaseKind.MODULE$;
        if(database == null) {
            if(value == null) {
                result = new EventFilter(graph, kind, new ToldChainPredicate(), new ReceivedPredicate());
                return result;
            }
        } else if(database.equals(value)) {
            result = new EventFilter(graph, kind, new ToldChainPredicate(), new ReceivedPredicate());
            return result;
        }

        ReceiveSpan cache = ReceiveSpan.MODULE$;
        if(cache == null) {
            if(value == null) {
                result = new EventFilter(graph, kind, new ActorReceivedMatcher(), new ActorCompletedMatcher());
                return result;
            }
        } else if(cache.equals(value)) {
            result = new EventFilter(graph, kind, new ActorReceivedMatcher(), new ActorCompletedMatcher());
            return result;
        }

        QuestionSpan queue = QuestionSpan.MODULE$;
        if(queue == null) {
            if(value == null) {
                result = new EventFilter(graph, kind, new SpanPairMatcher(), new TraceEventFilter());
                return result;
            }
        } else if(queue.equals(value)) {
            result = new EventFilter(graph, kind, new SpanPairMatcher(), new TraceEventFilter());
            return result;
        }

        RemoteSpan external = RemoteSpan.MODULE$;
        if(external == null) {
            if(value == null) {
                result = new EventFilter(graph, kind, new SpanSequenceMatcher(), new RemoteReceivedPredicate());
                return result;
            }
        } else if(external.equals(value)) {
            result = new EventFilter(graph, kind, new SpanSequenceMatcher(), new RemoteReceivedPredicate());
            return result;
        }

        DefaultKind fallback = DefaultKind.MODULE$;
        if(fallback == null) {
            if(value != null) {
                // Any kind not listed above throws MatchError instead of getting a filter.
                throw new MatchError(value);
            }
        } else if(!fallback.equals(value)) {
            throw new MatchError(value);
        }

        // Only the DefaultKind filter needs the context, because its marker tests read the
        // configured span kinds.
        result = new EventFilter(graph, kind, new MarkerPairPredicate(m), new UnmatchedMarkerPredicate(m));
        return result;
    }

    /**
     * True when the record is an ActorTold whose local id differs from the first chain record's
     * and that does not directly follow a remote receive for the same actor path; future must not
     * be empty.
     */
    public boolean isDuplicateTell(TimeSeries history, NodeRecord dx, TimeSeries future) {
        EventPayload payload = dx.payload();
        boolean duplicate;
        if(payload instanceof ActorTold) {
            ActorTold told = (ActorTold)payload;
            boolean fromRemote;
            // Only the last history record is checked; with no history the tell counts as local.
            if(!history.isEmpty()) {
                EventPayload previous = ((NodeRecord)history.last()).payload();
                if(previous instanceof RemoteMessageReceived) {
                    String receivedPath = ((RemoteMessageReceived)previous).getActor().getPath();
                    String toldPath = told.getActor().getPath();
                    // Paths are compared null-safely, so two null paths count as the same actor.
                    fromRemote = receivedPath == null ? toldPath == null : receivedPath.equals(toldPath);
                } else {
                    fromRemote = false;
                }
            } else {
                fromRemote = false;
            }
            Uuid local = dx.localId();
            Uuid firstLocal = ((NodeRecord)future.head()).localId();
            // Example: a tell with local id A against a chain head with local id B, with no
            // matching remote receive before it, gives true; with id A on both it gives false.
            duplicate = (local == null ? firstLocal != null : !local.equals(firstLocal)) && !fromRemote;
        } else {
            duplicate = false;
        }

        return duplicate;
    }

    /**
     * Depends only on the record's payload; history and future are ignored.
     */
    public boolean isTold(TimeSeries history, NodeRecord dx, TimeSeries future) {
        boolean told;
        if(dx.payload() instanceof ActorTold) {
            told = true;
        } else {
            told = false;
        }

        return told;
    }

    /**
     * True for an ActorAsked whose local id differs from that of the first chain record; future
     * must not be empty.
     */
    public boolean isAskFromOtherActor(TimeSeries history, NodeRecord dx, TimeSeries future) {
        if(dx.payload() instanceof ActorAsked) {
            Uuid local = dx.localId();
            Uuid firstLocal = ((NodeRecord)future.head()).localId();
            if(local == null ? firstLocal != null : !local.equals(firstLocal)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Succeeded, failed and timed-out awaits all count as a finished future result.
     */
    public boolean isFutureResult(NodeRecord dx) {
        EventPayload payload = dx.payload();
        boolean result;
        if(payload instanceof FutureSucceeded) {
            result = true;
        } else if(payload instanceof FutureFailed) {
            result = true;
        } else if(payload instanceof FutureAwaitTimedOut) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Depends only on the record's payload; history and future are ignored.
     */
    public boolean isRemoteSent(TimeSeries history, NodeRecord dx, TimeSeries future) {
        boolean sent;
        if(dx.payload() instanceof RemoteMessageSent) {
            sent = true;
        } else {
            sent = false;
        }

        return sent;
    }

    public boolean isRemoteReceived(NodeRecord dx) {
        boolean received;
        if(dx.payload() instanceof RemoteMessageReceived) {
            received = true;
        } else {
            received = false;
        }

        return received;
    }

    /**
     * True for a MarkerEnded whose name no configured span kind accepts through an ActorPathFilter
     * built from that name.
     */
    public boolean isUnmatchedMarkerEnd(NodeRecord dx, AnalysisContext m) {
        EventPayload payload = dx.payload();
        if(payload instanceof MarkerEnded) {
            String name = ((MarkerEnded)payload).getName();
            if(!((StandardAnalyzeExtension)AnalyzeExtension$.MODULE$.extensionFor(m)).spanKinds().exists(new ActorPathFilter(name))) {
                return true;
            }
        }

        return false;
    }

    /**
     * True when the record is a MarkerStarted, the first chain record is a MarkerEnded with the
     * same name, and no configured span kind accepts an ActorNameFilter built from that name.
     */
    public boolean isMarkerPair(TimeSeries history, final NodeRecord dx, final TimeSeries future, final AnalysisContext m) {
        // future must not be empty, since its head is read before any type check.
        NamedPair pair = new NamedPair(dx.payload(), ((NodeRecord)future.head()).payload());
        if(pair != null) {
            EventPayload first = (EventPayload)pair.first();
            EventPayload second = (EventPayload)pair.second();
            if(first instanceof MarkerStarted) {
                String startName = ((MarkerStarted)first).getName();
                if(second instanceof MarkerEnded) {
                    String endName = ((MarkerEnded)second).getName();
                    // Names are compared null-safely, so a start and an end with null names pair
                    // up.
                    if((startName == null ? endName == null : startName.equals(endName))
                            && !((StandardAnalyzeExtension)AnalyzeExtension$.MODULE$.extensionFor(m)).spanKinds().exists(new ActorNameFilter(startName))) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * True only for an ActorAnnotation whose actor lives under a temp path; every other payload
     * gives false.
     */
    public boolean isActiveAnnotation(NodeRecord dx) {
        EventPayload payload = dx.payload();
        boolean temp;
        if(payload instanceof ActorAnnotation) {
            temp = this.isTempActor(((ActorAnnotation)payload).getActor());
        } else {
            temp = false;
        }

        return temp;
    }

    /**
     * Plain substring test: "/user/temp/$a" gives true, "/user/temporary" gives false.
     */
    public boolean isTempActor(ActorInfo actor) {
        return actor.getPath().contains("/temp/$");
    }

    /**
     * Setting the shared field here makes the instance reachable as soon as it is built.
     */
    private TraceEventPredicates() {
        MODULE$ = this;
        this.maxWindow = 1000;
    }
}
