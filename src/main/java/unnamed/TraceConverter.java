/*
 * Turns a recorded trace, made of a thread record holding groups of spans, into trace event
 * objects. Control runs from convertRoot through convertNodes and convertNode to convertEvent,
 * which checks the event type and builds the matching payload. convertEvent hands nested parts to
 * helpers: actor, future, task and iteratee info, system messages, pool and system metrics, route
 * requests and timestamps. Dispatcher and content values are not carried inline; they are fetched
 * by key from Lookup.MODULE$. One shared instance is reached through MODULE$. Unknown event,
 * system message or route handler kinds throw MatchError instead of producing a default.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionAsyncResult$;
import com.typesafe.atmos.trace.ActionBadRequest;
import com.typesafe.atmos.trace.ActionChunkedInputEnd$;
import com.typesafe.atmos.trace.ActionChunkedInputStart$;
import com.typesafe.atmos.trace.ActionChunkedResult;
import com.typesafe.atmos.trace.ActionError;
import com.typesafe.atmos.trace.ActionHandlerNotFound;
import com.typesafe.atmos.trace.ActionInvoked;
import com.typesafe.atmos.trace.ActionResolved;
import com.typesafe.atmos.trace.ActionResultGenerationEnd$;
import com.typesafe.atmos.trace.ActionResultGenerationStart$;
import com.typesafe.atmos.trace.ActionRouteRequest;
import com.typesafe.atmos.trace.ActionSimpleResult;
import com.typesafe.atmos.trace.ActorAsked;
import com.typesafe.atmos.trace.ActorAutoCompleted;
import com.typesafe.atmos.trace.ActorAutoReceived;
import com.typesafe.atmos.trace.ActorCompleted;
import com.typesafe.atmos.trace.ActorCreated;
import com.typesafe.atmos.trace.ActorFailed;
import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.ActorReceived;
import com.typesafe.atmos.trace.ActorRequested;
import com.typesafe.atmos.trace.ActorSelectionAsked;
import com.typesafe.atmos.trace.ActorSelectionInfo;
import com.typesafe.atmos.trace.ActorSelectionTold;
import com.typesafe.atmos.trace.ActorTold;
import com.typesafe.atmos.trace.ChildTerminatedSysMsg;
import com.typesafe.atmos.trace.CreateSysMsg$;
import com.typesafe.atmos.trace.DeadlockedThreads;
import com.typesafe.atmos.trace.DeathWatchSysMsg;
import com.typesafe.atmos.trace.DispatcherStatus;
import com.typesafe.atmos.trace.EventStreamDeadLetter;
import com.typesafe.atmos.trace.EventStreamError;
import com.typesafe.atmos.trace.EventStreamUnhandledMessage;
import com.typesafe.atmos.trace.EventStreamWarning;
import com.typesafe.atmos.trace.FailedSysMsg;
import com.typesafe.atmos.trace.FutureAwaitTimedOut;
import com.typesafe.atmos.trace.FutureAwaited;
import com.typesafe.atmos.trace.FutureCallbackAdded;
import com.typesafe.atmos.trace.FutureCallbackCompleted;
import com.typesafe.atmos.trace.FutureCallbackStarted;
import com.typesafe.atmos.trace.FutureCreated;
import com.typesafe.atmos.trace.FutureFailed;
import com.typesafe.atmos.trace.FutureInfo;
import com.typesafe.atmos.trace.FutureScheduled;
import com.typesafe.atmos.trace.FutureSucceeded;
import com.typesafe.atmos.trace.GroupEnded;
import com.typesafe.atmos.trace.GroupStarted;
import com.typesafe.atmos.trace.IterateeContinued;
import com.typesafe.atmos.trace.IterateeCreated;
import com.typesafe.atmos.trace.IterateeDone;
import com.typesafe.atmos.trace.IterateeError;
import com.typesafe.atmos.trace.IterateeFolded;
import com.typesafe.atmos.trace.IterateeInfo;
import com.typesafe.atmos.trace.LinkSysMsg;
import com.typesafe.atmos.trace.Marker;
import com.typesafe.atmos.trace.MarkerEnded;
import com.typesafe.atmos.trace.MarkerStarted;
import com.typesafe.atmos.trace.NettyHttpReceivedEnd$;
import com.typesafe.atmos.trace.NettyHttpReceivedStart$;
import com.typesafe.atmos.trace.NettyPlayReceivedEnd$;
import com.typesafe.atmos.trace.NettyPlayReceivedStart$;
import com.typesafe.atmos.trace.NettyReadBytes;
import com.typesafe.atmos.trace.NettyResponseBody;
import com.typesafe.atmos.trace.NettyResponseHeader;
import com.typesafe.atmos.trace.NettyWriteChunk;
import com.typesafe.atmos.trace.NoInfo$;
import com.typesafe.atmos.trace.NoMessageSysMsg$;
import com.typesafe.atmos.trace.RecreateSysMsg;
import com.typesafe.atmos.trace.RemoteMessageCompleted;
import com.typesafe.atmos.trace.RemoteMessageReceived;
import com.typesafe.atmos.trace.RemoteMessageSent;
import com.typesafe.atmos.trace.RemoteStatus;
import com.typesafe.atmos.trace.RemotingLifecycle;
import com.typesafe.atmos.trace.ResumeSysMsg$;
import com.typesafe.atmos.trace.RunnableCompleted;
import com.typesafe.atmos.trace.RunnableScheduled;
import com.typesafe.atmos.trace.RunnableStarted;
import com.typesafe.atmos.trace.ScheduledCancelled;
import com.typesafe.atmos.trace.ScheduledCompleted;
import com.typesafe.atmos.trace.ScheduledOnce;
import com.typesafe.atmos.trace.ScheduledStarted;
import com.typesafe.atmos.trace.SuperviseSysMsg;
import com.typesafe.atmos.trace.SuspendSysMsg$;
import com.typesafe.atmos.trace.SysMsgCompleted;
import com.typesafe.atmos.trace.SysMsgDispatched;
import com.typesafe.atmos.trace.SysMsgReceived;
import com.typesafe.atmos.trace.SystemMetrics;
import com.typesafe.atmos.trace.SystemShutdown;
import com.typesafe.atmos.trace.SystemStarted;
import com.typesafe.atmos.trace.TaskInfo;
import com.typesafe.atmos.trace.TempActorCreated;
import com.typesafe.atmos.trace.TempActorStopped;
import com.typesafe.atmos.trace.TerminateSysMsg$;
import com.typesafe.atmos.trace.TopLevelActorCreated;
import com.typesafe.atmos.trace.TopLevelActorRequested;
import com.typesafe.atmos.trace.UnlinkSysMsg;
import com.typesafe.atmos.trace.UnwatchSysMsg;
import com.typesafe.atmos.trace.WatchSysMsg;

import java.util.List;

/**
 * Converts trace messages into trace event objects.
 */
public final class TraceConverter{

    /**
     * Holds the single instance. The private constructor assigns it while the static initializer
     * runs, so it is set before any other code can reach the class.
     */
    public static TraceConverter MODULE$;

    static {
        // The new object is not stored here because the constructor already stores itself in
        // MODULE$.
        new TraceConverter();
    }

    /**
     * Reads only the node groups from root; the converted groups become the whole content of the
     * returned tree.
     */
    public TraceTree convertRoot(ThreadRecord root) {
        KindSeq nodes = convertNodes(root.getNodeGroups());
        return new TraceTree(nodes);
    }


    /**
     * Keeps the input order at both levels: output group i comes from input group i, and spans
     * stay in their order within a group. An empty input list adds no groups before build is
     * called.
     */
    public KindSeq convertNodes(List groups) {
        ListBuilder nodeGroups = new ListBuilder();
        for (int i=0; i<groups.size(); i++) {
            // The list is raw, so each element is cast. An element of another type throws
            // ClassCastException and stops the whole conversion.
            SpanListMessage group = (SpanListMessage) groups.get(i);
            ListBuilder nodeBuilder = new ListBuilder();
            List nodeList = group.getSpansList();
            for (int j=0; j<nodeList.size(); j++) {
                SpanMessage node = (SpanMessage) nodeList.get(j);
                NodeRecord convertedNode = convertNode(node);
                nodeBuilder.add(convertedNode);
            }
            // Each group's converted nodes are wrapped in FilterEvents before being added. The
            // result is therefore a list of wrapped groups, not one flat list of nodes.
            FilterEvents downcastNodes = new FilterEvents(nodeBuilder.build());
            nodeGroups.add(downcastNodes);
        }
        return nodeGroups.build();
    }


    /**
     * Converts the span's context event first, then turns the four protobuf-style timestamps into
     * Uuid values through wrapHandle. Kind, operation, service, description and the two nano
     * counts are copied unchanged, in the order the NodeRecord constructor expects.
     */
    public NodeRecord convertNode(SpanMessage node) {
        EventPayload convertedEvent = convertEvent(node.getContext());
        return new NodeRecord(
            convertedEvent,
            wrapHandle(node.getStartTime()),
            wrapHandle(node.getEndTime()),
            wrapHandle(node.getCreatedTime()),
            wrapHandle(node.getUpdatedTime()),
            node.getKind(),
            node.getOperation(),
            node.getService(),
            node.getDescription(),
            node.getStartNanos(),
            node.getEndNanos());
    }


    /**
     * Compares the type against enum constants with ==, which is correct for enum values. Each
     * branch reads only the body fields its event needs. A new event type needs its own branch
     * here; otherwise it falls through to the MatchError at the end.
     */
    public EventPayload convertEvent(TypedData event) {
        EventPayload converted;

        EventData body = event.getData();
        EventType type = event.getType();

        // Group and marker events carry only a name; Marker also carries the body's value.
        if (EventType.GROUP_STARTED == type) {
            converted = new GroupStarted(body.getName());
        }
        else if (EventType.GROUP_ENDED == type) {
            converted = new GroupEnded(body.getName());
        }
        else if (EventType.MARKER_STARTED == type) {
            converted = new MarkerStarted(body.getName());
        }
        else if (EventType.MARKER == type) {
            converted = new Marker(body.getName(), body.getValue());
        }
        else if (EventType.MARKER_ENDED == type) {
            converted = new MarkerEnded(body.getName());
        }
        else if (EventType.SYSTEM_STARTED == type) {
            // The number is passed unchanged to SystemStarted, and the same is done for
            // SystemShutdown below.
            converted = new SystemStarted(body.getNumber());
        }
        else if (EventType.SYSTEM_SHUTDOWN == type) {
            converted = new SystemShutdown(body.getNumber());
        }
        else if (EventType.TOP_LEVEL_ACTOR_REQUESTED == type) {
            converted = new TopLevelActorRequested(
                convertActorInfo(body.getInfo()),
                body.getName()
            );
        }
        else if (EventType.TOP_LEVEL_ACTOR_CREATED == type) {
            converted = new TopLevelActorCreated(
                convertActorInfo(body.getInfo())
            );
        }
        else if (EventType.SYSTEM_MESSAGE_DISPATCHED == type) {
            // All three system message branches call convertSysMsg(body). The body's system
            // message type must therefore be one of the kinds it handles, or these events throw
            // MatchError too.
            converted = new SysMsgDispatched(convertActorInfo(body.getInfo()), convertSysMsg(body));
        }
        else if (EventType.SYSTEM_MESSAGE_RECEIVED == type) {
            converted = new SysMsgReceived(convertActorInfo(body.getInfo()), convertSysMsg(body));
        }
        else if (EventType.SYSTEM_MESSAGE_COMPLETED == type) {
            converted = new SysMsgCompleted(convertActorInfo(body.getInfo()), convertSysMsg(body));
        }
        else if (EventType.ACTOR_REQUESTED == type) {
            // Both info and target are converted as ActorInfo, so each record's dispatcher key
            // must resolve through Lookup.
            converted = new ActorRequested(
                convertActorInfo(body.getInfo()),
                convertActorInfo(body.getTarget())
            );
        }
        else if (EventType.ACTOR_CREATED == type) {
            converted = new ActorCreated(convertActorInfo(body.getInfo()));
        }
        else if (EventType.ACTOR_TOLD == type) {
            // The target is optional. When hasTarget is false the shared EmptyFlow is used and
            // convertActorInfo is never called, so no dispatcher lookup happens for a missing
            // target.
            Flow target = body.hasTarget() ? new KindWrapper(convertActorInfo(body.getTarget())) : EmptyFlow.MODULE$;
            converted = new ActorTold(convertActorInfo(body.getInfo()), body.getName(), target);
        }
        else if (EventType.ACTOR_AUTO_RECEIVED == type) {
            converted = new ActorAutoReceived(convertActorInfo(body.getInfo()), body.getName());
        }
        else if (EventType.ACTOR_AUTO_COMPLETED == type) {
            converted = new ActorAutoCompleted(convertActorInfo(body.getInfo()), body.getName());
        }
        else if (EventType.ACTOR_RECEIVED == type) {
            converted = new ActorReceived(convertActorInfo(body.getInfo()), body.getName());
        }
        else if (EventType.ACTOR_COMPLETED == type) {
            converted = new ActorCompleted(convertActorInfo(body.getInfo()), body.getName());
        }
        else if (EventType.ACTOR_ASKED == type) {
            converted = new ActorAsked(convertActorInfo(body.getInfo()), body.getName());
        }
        else if (EventType.ACTOR_FAILED == type) {
            // Unlike ActorTold, this branch converts the target without checking hasTarget.
            converted = new ActorFailed(
                convertActorInfo(body.getInfo()),
                body.getName(),
                convertActorInfo(body.getTarget())
            );
        }
        else if (EventType.TEMP_ACTOR_CREATED == type) {
            converted = new TempActorCreated(convertActorInfo(body.getInfo()));
        }
        else if (EventType.TEMP_ACTOR_STOPPED == type) {
            converted = new TempActorStopped(convertActorInfo(body.getInfo()));
        }
        else if (EventType.ACTOR_SELECTION_TOLD == type) {
            // Uses the same optional-target pattern as ActorTold. The sender info is converted as
            // selection info, which adds the record's selection path.
            Flow target = body.hasTarget() ? new KindWrapper(convertActorInfo(body.getTarget())) : EmptyFlow.MODULE$;
            converted = new ActorSelectionTold(convertActorSelectionInfo(body.getInfo()), body.getName(), target);
        }
        else if (EventType.ACTOR_SELECTION_ASKED == type) {
            converted = new ActorSelectionAsked(convertActorSelectionInfo(body.getInfo()), body.getName());
        }
        else if (EventType.FUTURE_CREATED == type) {
            converted = new FutureCreated(
                convertFutureInfo(body.getInfo())
            );
        }
        else if (EventType.FUTURE_SCHEDULED == type) {
            // The target record is read as TaskInfo, taking its handle and value, not as actor
            // info.
            converted = new FutureScheduled(
                convertFutureInfo(body.getInfo()),
                convertTaskInfo(body.getTarget())
            );
        }
        else if (EventType.FUTURE_SUCCEEDED == type) {
            // The target goes through convertInfo, which picks the converter from the record's own
            // info type. An unrecognised type yields NoInfo here instead of an exception.
            converted = new FutureSucceeded(
                convertFutureInfo(body.getInfo()),
                body.getName(),
                convertInfo(body.getTarget())
            );
        }
        else if (EventType.FUTURE_FAILED == type) {
            converted = new FutureFailed(
                convertFutureInfo(body.getInfo()),
                body.getName()
            );
        }
        else if (EventType.FUTURE_CALLBACK_ADDED == type) {
            converted = new FutureCallbackAdded(
                convertFutureInfo(body.getInfo())
            );
        }
        else if (EventType.FUTURE_CALLBACK_STARTED == type) {
            converted = new FutureCallbackStarted(
                convertFutureInfo(body.getInfo())
            );
        }
        else if (EventType.FUTURE_CALLBACK_COMPLETED == type) {
            converted = new FutureCallbackCompleted(convertFutureInfo(body.getInfo()));
        }
        else if (EventType.FUTURE_AWAITED == type) {
            converted = new FutureAwaited(
                convertFutureInfo(body.getInfo())
            );
        }
        else if (EventType.FUTURE_AWAIT_TIMED_OUT == type) {
            converted = new FutureAwaitTimedOut(
                convertFutureInfo(body.getInfo()),
                body.getName()
            );
        }
        else if (EventType.RUNNABLE_SCHEDULED == type) {
            // Runnable and scheduled events carry only task info; ScheduledOnce below also carries
            // the body's name.
            converted = new RunnableScheduled(convertTaskInfo(body.getInfo()));
        }
        else if (EventType.RUNNABLE_STARTED == type) {
            converted = new RunnableStarted(convertTaskInfo(body.getInfo()));
        }
        else if (EventType.RUNNABLE_COMPELETED == type) {
            converted = new RunnableCompleted(convertTaskInfo(body.getInfo()));
        }
        else if (EventType.SCHEDULED_ONCE == type) {
            converted = new ScheduledOnce(convertTaskInfo(body.getInfo()), body.getName());
        }
        else if (EventType.SCHEDULED_STARTED == type) {
            converted = new ScheduledStarted(convertTaskInfo(body.getInfo()));
        }
        else if (EventType.SCHEDULED_COMPLETED == type) {
            converted = new ScheduledCompleted(convertTaskInfo(body.getInfo()));
        }
        else if (EventType.SCHEDULED_CANCELLED == type) {
            converted = new ScheduledCancelled(convertTaskInfo(body.getInfo()));
        }
        else if (EventType.REMOTE_MESSAGE_SENT == type) {
            // The number is narrowed to int for the constructor, so values outside the int range
            // are not kept intact. RemoteMessageReceived below does the same.
            converted = new RemoteMessageSent(convertActorInfo(body.getInfo()), body.getName(), (int) body.getNumber());
        }
        else if (EventType.REMOTE_MESSAGE_RECEIVED == type) {
            converted = new RemoteMessageReceived(convertActorInfo(body.getInfo()), body.getName(), (int) body.getNumber());
        }
        else if (EventType.REMOTE_MESSAGE_COMPLETED == type) {
            converted = new RemoteMessageCompleted(convertActorInfo(body.getInfo()), body.getName());
        }
        else if (EventType.REMOTE_STATUS == type) {
            // The name is decoded into an Address. Each of the three optional values is checked on
            // its own presence flag, so any mix of present and absent values yields KindWrapper or
            // EmptyFlow per slot.
            Address node = AddressCodec.MODULE$.decode(body.getName());
            Flow inbound = body.hasValue() ? new KindWrapper(body.getValue()) : EmptyFlow.MODULE$;
            Flow outbound = body.hasSecondValue() ? new KindWrapper(body.getSecondValue()) : EmptyFlow.MODULE$;
            Flow pending = body.hasThirdValue() ? new KindWrapper(body.getThirdValue()) : EmptyFlow.MODULE$;
            converted = new RemoteStatus(node, inbound, outbound, pending);
        }
        else if (EventType.REMOTING_LIFECYCLE == type) {
            // The field mapping differs from REMOTE_STATUS. Here value is remote, second value is
            // local, the flag value is inbound and third value is outbound, and the name is
            // decoded with LifecycleCodec.
            Address actor = LifecycleCodec.MODULE$.decode(body.getName());
            Flow remote = body.hasValue() ? new KindWrapper(body.getValue()) : EmptyFlow.MODULE$;
            Flow local = body.hasSecondValue() ? new KindWrapper(body.getSecondValue()) : EmptyFlow.MODULE$;
            // Only the flag value is boxed through NumberBoxer before wrapping; the other optional
            // values are wrapped as read.
            Flow inbound = body.hasFlagValue() ? new KindWrapper(NumberBoxer.box(body.getFlagValue())) : EmptyFlow.MODULE$;
            Flow outbound = body.hasThirdValue() ? new KindWrapper(body.getThirdValue()) : EmptyFlow.MODULE$;
            // Uses the same dispatcher resolution as convertActorInfo: fetch by key, cast to
            // FlowTransform, then convert to a DispatcherRef.
            FlowTransform dispatcher = (FlowTransform) Lookup.MODULE$.find(body.getDispatcherKey()).get();
            DispatcherRef dispatcherRef = dispatcher.asDispatcherRef();
            converted = new RemotingLifecycle(actor, remote, local, inbound, outbound, dispatcherRef);
        }
        else if (EventType.EVENT_STREAM_ERROR == type) {
            converted = new EventStreamError(body.getName());
        }
        else if (EventType.EVENT_STREAM_WARNING == type) {
            converted = new EventStreamWarning(body.getName());
        }
        else if (EventType.EVENT_STREAM_DEAD_LETTER == type) {
            // The name comes first, then info and target. Both are converted unconditionally, and
            // the unhandled-message branch below works the same way.
            converted = new EventStreamDeadLetter(body.getName(), convertActorInfo(body.getInfo()), convertActorInfo(body.getTarget()));
        }
        else if (EventType.EVENT_STREAM_UNHANDLED_MESSAGE == type) {
            converted = new EventStreamUnhandledMessage(body.getName(), convertActorInfo(body.getInfo()), convertActorInfo(body.getTarget()));
        }
        else if (EventType.DISPATCHER_STATUS == type) {
            // Pool statistics are converted by convertStatus, the same helper that fills the
            // optional details of system metrics.
            converted = new DispatcherStatus(body.getName(), body.getValue(), convertStatus(body.getPoolStats()));
        }
        else if (EventType.SYSTEM_METRICS == type) {
            // Metrics and deadlock events are fully built by their helpers, which return the
            // payload type directly.
            converted = convertSystemMetrics(body.getSystemMetrics());
        }
        else if (EventType.DEADLOCKED_THREADS == type) {
            converted = convertDeadlockedThreads(body.getDeadlockRecord());
        }
        else if (EventType.ACTION_ROUTE_REQUEST == type) {
            // The request is converted first. The route result is then mapped to one of three
            // handler singletons, and any other kind throws a MatchError that carries the route
            // result, not the event type.
            ActionRequestInfo requestInfo = convertRoute(body.getActionRecord().getRequest());
            HandlerKind routeResult = body.getActionRecord().getRouteResult();
            RouteHandler handler;
            if (HandlerKind.NO_HANDLER == routeResult) {
                handler = NoHandler.MODULE$;
            }
            else if (HandlerKind.ESSENTIAL_ACTION == routeResult) {
                handler = EssentialAction.MODULE$;
            }
            else if (HandlerKind.WEB_SOCKET == routeResult) {
                handler = WebSocket.MODULE$;
            }
            else {
                throw new MatchError(routeResult);
            }
            converted = new ActionRouteRequest(requestInfo, handler);
        }
        else if (EventType.ACTION_ERROR == type) {
            // The error content is not stored in the record; it is fetched by the record's payload
            // key and read from the returned ContentSource.
            ActionRequestInfo requestInfo = convertRoute(body.getActionRecord().getRequest());
            converted = new ActionError(
                requestInfo,
                body.getName(),
                ((ContentSource) Lookup.MODULE$.find(body.getActionRecord().getPayloadKey()).get()).getContent()
            );
        }
        else if (EventType.ACTION_HANDLER_NOT_FOUND == type) {
            ActionRequestInfo requestInfo = convertRoute(body.getActionRecord().getRequest());
            converted = new ActionHandlerNotFound(requestInfo);
        }
        else if (EventType.ACTION_BAD_REQUEST == type) {
            ActionRequestInfo requestInfo = convertRoute(body.getActionRecord().getRequest());
            converted = new ActionBadRequest(requestInfo, body.getName());
        }
        else if (EventType.ACTION_RESOLVED == type) {
            // Wraps the resolved record in a new LazyDetails and copies its six getters in the
            // order ActionResolvedInfo takes them.
            LazyDetails details = wrapResolved(body.getActionRecord().getResolved());
            converted = new ActionResolved(
                new ActionResolvedInfo(
                    details.getName(),
                    details.getLabel(),
                    details.getSchema(),
                    details.getTitle(),
                    details.getPath(),
                    details.getKind()
                )
            );
        }
        else if (EventType.ACTION_INVOKED == type) {
            // A new CachedIntValue is made for this event alone, and its twelve getters are passed
            // in constructor order. Any caching stays inside that one wrapper.
            CachedIntValue cachedValue = wrapAction(body.getActionRecord());
            converted = new ActionInvoked(
                new ActionInvocationInfo(
                    cachedValue.getActionName(),
                    cachedValue.getActionGroup(),
                    cachedValue.getActionCategory(),
                    cachedValue.getInvocationTime(),
                    cachedValue.getClientId(),
                    cachedValue.getSessionId(),
                    cachedValue.getHostName(),
                    cachedValue.getRegionName(),
                    cachedValue.getUserName(),
                    cachedValue.getRequestKey(),
                    cachedValue.getResponseKey(),
                    cachedValue.getErrorKey()
                )
            );
        }
        else if (EventType.ACTION_RESULT_GENERATION_START == type) {
            // These action events carry no data, so they map to shared singletons and the body is
            // not read.
            converted = ActionResultGenerationStart$.MODULE$;
        }
        else if (EventType.ACTION_RESULT_GENERATION_END == type) {
            converted = ActionResultGenerationEnd$.MODULE$;
        }
        else if (EventType.ACTION_CHUNKED_INPUT_START == type) {
            converted = ActionChunkedInputStart$.MODULE$;
        }
        else if (EventType.ACTION_CHUNKED_INPUT_END == type) {
            converted = ActionChunkedInputEnd$.MODULE$;
        }
        else if (EventType.ACTION_CHUNKED_RESULT == type) {
            // Chunked and simple results both take only the wrapper's value and differ only in
            // their outer class.
            CachedIntValue cachedValue = wrapAction(body.getActionRecord());
            converted = new ActionChunkedResult(
                new ActionResultInfo(
                    cachedValue.getValue()
                )
            );
        }
        else if (EventType.ACTION_SIMPLE_RESULT == type) {
            CachedIntValue cachedValue = wrapAction(body.getActionRecord());
            converted = new ActionSimpleResult(
                new ActionResultInfo(
                    cachedValue.getValue()
                )
            );
        }
        else if (EventType.ACTION_ASYNC_RESULT == type) {
            converted = ActionAsyncResult$.MODULE$;
        }
        else if (EventType.ITERATEE_CREATED == type) {
            // Each iteratee branch makes its own LazyTimeFields. Created, folded, done and error
            // use only the start field.
            LazyTimeFields timeFields = wrapIteratee(body.getIterateeRecord());
            converted = new IterateeCreated(new IterateeInfo(timeFields.getStart()));
        }
        else if (EventType.ITERATEE_FOLDED == type) {
            LazyTimeFields timeFields = wrapIteratee(body.getIterateeRecord());
            converted = new IterateeFolded(new IterateeInfo(timeFields.getStart()));
        }
        else if (EventType.ITERATEE_DONE == type) {
            LazyTimeFields timeFields = wrapIteratee(body.getIterateeRecord());
            converted = new IterateeDone(new IterateeInfo(timeFields.getStart()));
        }
        else if (EventType.ITERATEE_ERROR == type) {
            LazyTimeFields timeFields = wrapIteratee(body.getIterateeRecord());
            converted = new IterateeError(new IterateeInfo(timeFields.getStart()));
        }
        else if (EventType.ITERATEE_CONTINUED == type) {
            LazyTimeFields timeFields = wrapIteratee(body.getIterateeRecord());
            // Continued is the only iteratee event that uses all three fields, in the order start,
            // range, end, with start and end each wrapped as IterateeInfo.
            converted = new IterateeContinued(
                new IterateeInfo(timeFields.getStart()),
                timeFields.getRange(),
                new IterateeInfo(timeFields.getEnd())
            );
        }
        else if (EventType.NETTY_HTTP_RECEIVED_START == type) {
            // The Netty receive start and end events are payload-free singletons, like the action
            // markers above.
            converted = NettyHttpReceivedStart$.MODULE$;
        }
        else if (EventType.NETTY_HTTP_RECEIVED_END == type) {
            converted = NettyHttpReceivedEnd$.MODULE$;
        }
        else if (EventType.NETTY_PLAY_RECEIVED_START == type) {
            converted = NettyPlayReceivedStart$.MODULE$;
        }
        else if (EventType.NETTY_PLAY_RECEIVED_END == type) {
            converted = NettyPlayReceivedEnd$.MODULE$;
        }
        else if (EventType.NETTY_RESPONSE_HEADER == type) {
            // Header, body and read-bytes events use only the size. Write-chunk events pass the
            // offset before the size.
            ResponseInfo response = wrapResponse(body.getResponseRecord());
            converted = new NettyResponseHeader(response.getSize());
        }
        else if (EventType.NETTY_RESPONSE_BODY == type) {
            ResponseInfo response = wrapResponse(body.getResponseRecord());
            converted = new NettyResponseBody(response.getSize());
        }
        else if (EventType.NETTY_WRITE_CHUNK == type) {
            ResponseInfo response = wrapResponse(body.getResponseRecord());
            converted = new NettyWriteChunk(response.getOffset(), response.getSize());
        }
        else if (EventType.NETTY_READ_BYTES == type) {
            ResponseInfo response = wrapResponse(body.getResponseRecord());
            converted = new NettyReadBytes(response.getSize());
        }
        else {
            // Every event type not matched above ends here; no fallback payload is made.
            throw new MatchError(type);
        }

        // Every branch that does not throw assigns converted, which Java's definite-assignment
        // rule requires before this return.
        return converted;
    }


    /**
     * Uses the same comparison chain as convertEvent, on the body's system message type. Kinds
     * without data map to singletons. The others read the target and, for watch and unwatch, the
     * subject as ActorInfo, plus the name or flag values. Any other kind throws MatchError.
     */
    public SysMsg convertSysMsg(EventData body) {
        SysMsgType type = body.getSysMsgType();

        SysMsg sysMsg;
        if (SysMsgType.SYS_MSG_CREATE == type) {
            sysMsg = CreateSysMsg$.MODULE$;
        }
        else if (SysMsgType.SYS_MSG_SUSPEND == type) {
            sysMsg = SuspendSysMsg$.MODULE$;
        }
        else if (SysMsgType.SYS_MSG_RESUME == type) {
            sysMsg = ResumeSysMsg$.MODULE$;
        }
        else if (SysMsgType.SYS_MSG_TERMINATE == type) {
            sysMsg = TerminateSysMsg$.MODULE$;
        }
        else if (SysMsgType.SYS_MSG_RECREATE == type) {
            // Recreate carries only the body's name and converts no actor info.
            sysMsg = new RecreateSysMsg(body.getName());
        }
        else if (SysMsgType.SYS_MSG_SUPERVISE == type) {
            sysMsg = new SuperviseSysMsg(convertActorInfo(body.getTarget()));
        }
        else if (SysMsgType.SYS_MSG_CHILD_TERMINATED == type) {
            sysMsg = new ChildTerminatedSysMsg(convertActorInfo(body.getTarget()));
        }
        else if (SysMsgType.SYS_MSG_LINK == type) {
            sysMsg = new LinkSysMsg(convertActorInfo(body.getTarget()));
        }
        else if (SysMsgType.SYS_MSG_UNLINK == type) {
            sysMsg = new UnlinkSysMsg(convertActorInfo(body.getTarget()));
        }
        else if (SysMsgType.SYS_MSG_WATCH == type) {
            // The target is passed first and the subject second; UnwatchSysMsg below uses the same
            // order.
            sysMsg = new WatchSysMsg(convertActorInfo(body.getTarget()), convertActorInfo(body.getSubject()));
        }
        else if (SysMsgType.SYS_MSG_UNWATCH == type) {
            sysMsg = new UnwatchSysMsg(convertActorInfo(body.getTarget()), convertActorInfo(body.getSubject()));
        }
        else if (SysMsgType.SYS_MSG_NO_MESSAGE == type) {
            sysMsg = NoMessageSysMsg$.MODULE$;
        }
        else if (SysMsgType.SYS_MSG_FAILED == type) {
            // Failed pairs the converted target with the body's name.
            sysMsg = new FailedSysMsg(convertActorInfo(body.getTarget()), body.getName());
        }
        else if (SysMsgType.SYS_MSG_DEATH_WATCH == type) {
            // The two flag values are passed in order after the target.
            sysMsg = new DeathWatchSysMsg(convertActorInfo(body.getTarget()), body.getFlagValue(), body.getSecondFlagValue());
        }
        else {
            throw new MatchError(type);
        }

        return sysMsg;
    }


    /**
     * Chooses the converter from the record's own info type. Unlike convertEvent, an unknown type
     * falls back to the shared NoInfo instead of throwing. For example, a FUTURE_INFO record
     * becomes a FutureInfo built from its handle and value.
     */
    public InfoBase convertInfo(ActorRecord record) {
        InfoType type = record.getType();

        InfoBase info;
        if (InfoType.ACTOR_INFO == type) {
            info = convertActorInfo(record);
        }
        else if (InfoType.FUTURE_INFO == type) {
            info = convertFutureInfo(record);
        }
        else if (InfoType.TASK_INFO == type) {
            info = convertTaskInfo(record);
        }
        else if (InfoType.ITERATEE_INFO == type) {
            info = convertIterateeInfo(record);
        }
        else {
            info = NoInfo$.MODULE$;
        }

        return info;
    }


    /**
     * The value is optional and becomes EmptyFlow when absent. The remote and router flags are
     * copied as they are.
     */
    public ActorInfo convertActorInfo(ActorRecord record) {
        // The path is copied as is. The value, the remote and router flags, and the dispatcher are
        // read from the same record.
        String path = record.getPath();
        Flow target = record.hasValue() ? new KindWrapper(record.getValue()) : EmptyFlow.MODULE$;
        boolean remote = record.isRemote();
        boolean router = record.isRouter();
        // The record stores only a dispatcher key. The object found in Lookup is cast to
        // FlowTransform and then converted to the DispatcherRef the ActorInfo holds.
        FlowTransform dispatcher = (FlowTransform) Lookup.MODULE$.find(record.getDispatcherKey()).get();
        DispatcherRef dispatcherRef = dispatcher.asDispatcherRef();
        return new ActorInfo(path, target, remote, router, dispatcherRef);
    }


    public ActorSelectionInfo convertActorSelectionInfo(ActorRecord record) {
        // Builds the full ActorInfo first, so the same dispatcher lookup applies, then adds the
        // record's selection path.
        ActorInfo info = convertActorInfo(record);
        String path = record.getSelectionPath();
        return new ActorSelectionInfo(info, path);
    }


    public FutureInfo convertFutureInfo(ActorRecord record) {
        // The handle becomes a Uuid through wrapHandle. The value is used as the name with no
        // presence check, unlike the optional value in convertActorInfo.
        Uuid uuid = wrapHandle(record.getHandle());
        String name = record.getValue();
        return new FutureInfo(uuid, name);
    }


    public TaskInfo convertTaskInfo(ActorRecord record) {
        // Same layout as future info: handle as Uuid, value as name.
        Uuid uuid = wrapHandle(record.getHandle());
        String name = record.getValue();
        return new TaskInfo(uuid, name);
    }


    public IterateeInfo convertIterateeInfo(ActorRecord record) {
        // Iteratee info holds only the handle; the record's other fields are ignored.
        Uuid uuid = wrapHandle(record.getHandle());
        return new IterateeInfo(uuid);
    }


    public PoolStats convertStatus(ThreadPoolRecord poolRecord) {
        // Copies the ten pool fields one to one, in the order PoolStats takes them.
        return new PoolStats(
            poolRecord.getName(),
            poolRecord.getKind(),
            poolRecord.getCorePoolSize(),
            poolRecord.getMaximumPoolSize(),
            poolRecord.getPoolSize(),
            poolRecord.getActiveCount(),
            poolRecord.getLargestPoolSize(),
            poolRecord.getTaskCount(),
            poolRecord.getCompletedTaskCount(),
            poolRecord.getQueueSize()
        );
    }


    public SystemMetrics convertSystemMetrics(MetricsRecord metrics) {
        // Details are optional and are converted with convertStatus only when present; otherwise
        // the shared EmptyFlow is used. The sixteen scalar metrics below are passed unchanged in
        // constructor order.
        Flow details = metrics.hasDetails() ? new KindWrapper(convertStatus(metrics.getDetails())) : EmptyFlow.MODULE$;
        return new SystemMetrics(
            metrics.getTimestamp(),
            metrics.getMaxMemory(),
            metrics.getFreeMemory(),
            metrics.getProcessors(),
            metrics.getThreadCount(),
            metrics.getDaemonThreadCount(),
            metrics.getPeakThreadCount(),
            metrics.getGcCount(),
            metrics.getGcTimeMillis(),
            metrics.getClassesLoaded(),
            metrics.getClassesUnloaded(),
            metrics.getOpenFileDescriptors(),
            metrics.getMaxFileDescriptors(),
            metrics.getLoadAverage(),
            metrics.getCpuLoad(),
            metrics.getProcessCpuLoad(),
            details
        );
    }
    

    public RemoteRecord convertMessageStats(RemoteInput input) {
        // Splits the flat input into three parts: connection data (eight fields), the message
        // envelope (sender, recipient, message type) and six counters. Each field is copied
        // unchanged.
        return new RemoteRecord(
            new RemoteCore(
                input.getHost(),
                input.getPort(),
                input.getLocalHost(),
                input.getLocalPort(),
                input.getProtocol(),
                input.getStatus(),
                input.getConnectedTime(),
                input.getDisconnectedTime()
            ),
            new RemoteEnvelope(
                input.getSenderPath(),
                input.getRecipientPath(),
                input.getMessageType()
            ),
            new RemoteCounters(
                input.getSentCount(),
                input.getReceivedCount(),
                input.getSentBytes(),
                input.getReceivedBytes(),
                input.getFailureCount(),
                input.getPendingCount()
            )
        );
    }

    
    public LazyTimeFields wrapIteratee(IterateeRecord iterateeRecord) {
        // Each call wraps the record in a new object; nothing is shared between calls, so each
        // event gets its own wrapper.
        return new LazyTimeFields(iterateeRecord);
    }

    
    public CachedIntValue wrapAction(ActionRecord actionRecord) {
        // Builds a fresh CachedIntValue for every call, so any cached value lives only as long as
        // that one wrapper.
        return new CachedIntValue(actionRecord);
    }

    
    public LazyDetails wrapResolved(ResolvedRecord resolvedRecord) {
        // Builds a fresh LazyDetails around the record for each resolved-action event.
        return new LazyDetails(resolvedRecord);
    }

    
    public NamedPair toPair(PairRecord pairRecord) {
        // Copies name and value straight from the record.
        return new NamedPair(pairRecord.getName(), pairRecord.getValue());
    }

    
    public NamedPair toEncodedPair(EncodedRecord encodedRecord) {
        // The name is copied, but the value is fetched by key from Lookup and read through
        // ContentSource, as in the action error branch.
        return new NamedPair(
            encodedRecord.getName(),
            ((ContentSource) Lookup.MODULE$.find(encodedRecord.getValueKey()).get()).getContent()
        );
    }

    
    public ActionRequestInfo convertRoute(RouteInput routeInput) {
        // Timestamp, host, path, method and query are copied. The request, headers and body
        // summaries are each fetched by key, resolved with their own mapper (resource, outcome,
        // exception) and the shared default, then decoded by the stats codec. The argument order
        // places the request summary second and the headers and body summaries last.
        return new ActionRequestInfo(
                routeInput.getTimestamp(),
                (StatsSummary) Codecs.MODULE$.statsCodec().decode(((ContentSource) ((ResolvableSource) Lookup.MODULE$.find(routeInput.getRequestKey()).get()).resolve(new ResourceMapper(), Defaults.MODULE$.getDefault())).getContent()),
                routeInput.getHost(),
                routeInput.getPath(),
                routeInput.getMethod(),
                routeInput.getQuery(),
                (StatsSummary) Codecs.MODULE$.statsCodec().decode(((ContentSource) ((ResolvableSource) Lookup.MODULE$.find(routeInput.getHeadersKey()).get()).resolve(new OutcomeMapper(), Defaults.MODULE$.getDefault())).getContent()),
                (StatsSummary) Codecs.MODULE$.statsCodec().decode(((ContentSource) ((ResolvableSource) Lookup.MODULE$.find(routeInput.getBodyKey()).get()).resolve(new ExceptionMapper(), Defaults.MODULE$.getDefault())).getContent())
                );
    }

    
    public ResponseInfo wrapResponse(SizeRecord responseRecord) {
        // Wraps the record so each Netty branch can read size and offset through ResponseInfo.
        return new ResponseInfo(responseRecord);
    }

    
    public DeadlockedThreads convertDeadlockedThreads(DeadlockRecord deadlockRecord) {
        // The thread data is fetched by key and converted with the same
        // FlowTransform-to-DispatcherRef step used for actor dispatchers.
        return new DeadlockedThreads(
                deadlockRecord.getName(),
                ((FlowTransform) Lookup.MODULE$.find(deadlockRecord.getThreadsKey()).get()).asDispatcherRef()
                );
    }

    
    public Uuid wrapHandle(Timestamp handleRecord) {
        // Pairs the seconds and nanos into a Uuid without any arithmetic. For example, seconds 10
        // and nanos 500 become Uuid(10, 500). Span times and record handles both go through this
        // method.
        return new Uuid(handleRecord.getSeconds(), handleRecord.getNanos());
    }

    /**
     * The only constructor is private, so the static initializer's instance is the one MODULE$
     * exposes.
     */
    private TraceConverter() {
        MODULE$ = this;
    }

}
