/*
 * Lazily derived views over one sequence of trace records, held in source. Each public getter
 * computes its value on first call under the object lock, stores it in a field, and sets that
 * field's bit in the volatile initFlags, so later calls return the field without locking. Single
 * matches go through mapFlow, which keeps the first matching record as a Flow. Multiple matches go
 * through filterFlow, which keeps every matching record. Many getters build on others: the outcome
 * kind reads the root, response and request flows, and the dispatch and body flows read the error
 * flow.
 */
package unnamed;

public class TraceFlows {
    /**
     * Every derived value reads this sequence once, at its getter's first call, and the result is
     * kept from then on.
     */
    public final KindSeq source;

    public TraceFlows(KindSeq source) { this.source = source; }

    /**
     * Returns the first record whose event the matcher accepts, using source.find with a
     * MatchesFilter. The Flow may hold nothing, which getFlowKind tests with isDefined.
     */
    private final Flow mapFlow(Transform matcher) {
        return this.source.find(new MatchesFilter(this, matcher));
    }

    /**
     * Returns every record whose event the matcher accepts; unlike mapFlow, it does not stop at
     * the first match.
     */
    private final KindSeq filterFlow(Transform matcher) {
        return (KindSeq)this.source.filter(new MatchingEventPredicate(this, matcher));
    }

    /**
     * Like mapFlow, but yields the matched record's event instead of the record.
     */
    private final Flow extractFlow(Transform matcher) {
        return this.mapFlow(matcher).map(new TraceEventExtractor(this));
    }

    /**
     * The events of all matching records, collected through the default builder into a new
     * sequence.
     */
    private final KindSeq selectTraceEvents(Transform matcher) {
        return (KindSeq)this.filterFlow(matcher).map(new TraceEventSelector(this), CollectionsFactory$.MODULE$.builder());
    }

    /**
     * Event of the first record that IsActionInvoked matches; getRequestTimeFlow builds on it.
     */
    private Flow createTimeFlow() {
        return this.extractFlow(new IsActionInvoked(this));
    }

    private Flow rootFlow;
    private Flow errorFlow;
    private Flow responseFlow;
    private Flow requestFlow;
    private Flow badRequestFlow;
    private Flow routeRequestFlow;
    private Flow routeFlow;
    private Flow timedFlow;
    private FlowKind flowKind;
    private Flow dispatchFlow;
    private Flow bodyFlow;
    private Flow eventFlow;
    private NodeRecord traceType;
    private Flow errorResponseFlow;
    private Flow writeFlow;
    private Flow bodyChunkFlow;
    private Flow chunkFlow;
    private KindSeq filteredHeaders;
    private KindSeq filteredBodies;
    private KindSeq filteredChunks;
    private Flow readFlow;
    private Flow bytesFlow;
    private Flow offsetFlow;
    private Flow readSizeFlow;
    private Flow responseSizeFlow;
    private Flow requestTimeFlow;
    private Flow annotationFlow;

    /**
     * Every init method follows this pattern. Inside the lock it re-tests the bit, because another
     * thread may have set it between the getter's unlocked check and acquiring the lock. It then
     * computes and stores the field and sets the bit last, so the volatile write publishes the
     * stored value. Bit 1 belongs to rootFlow.
     */
    private Flow initRootFlow() {
        synchronized(this) {
            if((this.initFlags & 1L) == 0L) {
                this.rootFlow = this.mapFlow(new ActionErrorMatcher(this));
                this.initFlags |= 1L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.rootFlow;
    }

    public Flow getRootFlow() {
        // Fast path: once bit 1 is set, returns the cached field without locking. The volatile
        // read of initFlags comes first, which makes the earlier field write visible.
        return (this.initFlags & 1L) == 0L?this.initRootFlow():this.rootFlow;
    }

    private Flow initErrorFlow() {
        synchronized(this) {
            if((this.initFlags & 2L) == 0L) {
                // Forces getRootFlow if it is not yet built. ErrorSelector casts to ActionError,
                // so this relies on ActionErrorMatcher accepting only such events.
                this.errorFlow = this.getRootFlow().map(new ErrorSelector(this));
                this.initFlags |= 2L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.errorFlow;
    }

    public Flow getErrorFlow() {
        return (this.initFlags & 2L) == 0L?this.initErrorFlow():this.errorFlow;
    }

    private Flow initResponseFlow() {
        synchronized(this) {
            if((this.initFlags & 4L) == 0L) {
                // Holds the first record that ActionHandlerNotFoundMatcher accepts. getFlowKind
                // tests it second, after the root flow.
                this.responseFlow = this.mapFlow(new ActionHandlerNotFoundMatcher(this));
                this.initFlags |= 4L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.responseFlow;
    }

    public Flow getResponseFlow() {
        return (this.initFlags & 4L) == 0L?this.initResponseFlow():this.responseFlow;
    }

    private Flow initRequestFlow() {
        synchronized(this) {
            // Each field owns a distinct bit. Bits 8, 8192 and 16384 are not tested by any getter
            // here, so a new lazy field needs a bit that no existing getter uses.
            if((this.initFlags & 16L) == 0L) {
                this.requestFlow = this.mapFlow(new ActionBadRequestMatcher(this));
                this.initFlags |= 16L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.requestFlow;
    }

    public Flow getRequestFlow() {
        return (this.initFlags & 16L) == 0L?this.initRequestFlow():this.requestFlow;
    }

    private Flow initBadRequestFlow() {
        synchronized(this) {
            if((this.initFlags & 32L) == 0L) {
                // Builds on getRequestFlow. BadRequestSelector casts to ActionBadRequest, so this
                // relies on ActionBadRequestMatcher's selection.
                this.badRequestFlow = this.getRequestFlow().map(new BadRequestSelector(this));
                this.initFlags |= 32L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.badRequestFlow;
    }

    public Flow getBadRequestFlow() {
        return (this.initFlags & 32L) == 0L?this.initBadRequestFlow():this.badRequestFlow;
    }

    private Flow initRouteRequestFlow() {
        synchronized(this) {
            if((this.initFlags & 64L) == 0L) {
                this.routeRequestFlow = this.mapFlow(new ActionRouteRequestMatcher(this));
                this.initFlags |= 64L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.routeRequestFlow;
    }

    public Flow getRouteRequestFlow() {
        return (this.initFlags & 64L) == 0L?this.initRouteRequestFlow():this.routeRequestFlow;
    }

    private Flow initRouteFlow() {
        synchronized(this) {
            if((this.initFlags & 128L) == 0L) {
                // Builds on getRouteRequestFlow; RouteRequestSelector casts each matched record's
                // event to ActionRouteRequest.
                this.routeFlow = this.getRouteRequestFlow().map(new RouteRequestSelector(this));
                this.initFlags |= 128L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.routeFlow;
    }

    public Flow getRouteFlow() {
        return (this.initFlags & 128L) == 0L?this.initRouteFlow():this.routeFlow;
    }

    private Flow initTimedFlow() {
        synchronized(this) {
            if((this.initFlags & 256L) == 0L) {
                // Chains a third step onto the route request flow: each selected
                // ActionRouteRequest is mapped through RouteRequestOf.
                this.timedFlow = this.getRouteFlow().map(new RouteRequestOf(this));
                this.initFlags |= 256L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.timedFlow;
    }

    public Flow getTimedFlow() {
        return (this.initFlags & 256L) == 0L?this.initTimedFlow():this.timedFlow;
    }

    private FlowKind initFlowKind() {
        synchronized(this) {
            if((this.initFlags & 512L) == 0L) {
                // Outcome order: an ActionError match wins, then handler-not-found, then bad
                // request, and otherwise the outcome is normal. Example: a trace with both an
                // error and a bad request is classified as ExceptionOutcome. The first call forces
                // up to three lazy flows, stopping at the first one that is defined.
                this.flowKind = this.getRootFlow().isDefined()?ExceptionOutcome.MODULE$:(this.getResponseFlow().isDefined()?HandlerNotFoundOutcome.MODULE$:(this.getRequestFlow().isDefined()?BadRequestOutcome.MODULE$:NormalOutcome.MODULE$));
                this.initFlags |= 512L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.flowKind;
    }

    public FlowKind getFlowKind() {
        return (this.initFlags & 512L) == 0L?this.initFlowKind():this.flowKind;
    }

    private Flow initDispatchFlow() {
        synchronized(this) {
            if((this.initFlags & 1024L) == 0L) {
                // Chooses the message flow by outcome. Normal and handler-not-found outcomes give
                // EmptyFlow, an exception maps the error flow through ActionErrorMessage, and a
                // bad request maps the bad-request flow through BadRequestMessage.
                FlowKind dispatchMessage = this.getFlowKind();
                Flow dispatch;
                NormalOutcome plainKind = NormalOutcome.MODULE$;
                if(plainKind == null ? dispatchMessage == null : plainKind.equals(dispatchMessage)) {
                    dispatch = EmptyFlow.MODULE$;
                } else {
                    ExceptionOutcome bodyKind = ExceptionOutcome.MODULE$;
                    if(bodyKind == null ? dispatchMessage == null : bodyKind.equals(dispatchMessage)) {
                        dispatch = this.getErrorFlow().map(new ActionErrorMessage(this));
                    } else {
                        HandlerNotFoundOutcome headerKind = HandlerNotFoundOutcome.MODULE$;
                        if(headerKind == null ? dispatchMessage == null : headerKind.equals(dispatchMessage)) {
                            dispatch = EmptyFlow.MODULE$;
                        } else {
                            BadRequestOutcome chunkKind = BadRequestOutcome.MODULE$;
                            // Any FlowKind other than the four outcomes raises MatchError, and
                            // then neither the field nor bit 1024 is set; a new outcome must be
                            // added to this chain.
                            if(chunkKind == null ? dispatchMessage != null : !chunkKind.equals(dispatchMessage)) {
                                throw new MatchError(dispatchMessage);
                            }
                            dispatch = this.getBadRequestFlow().map(new BadRequestMessage(this));
                        }
                    }
                }

                this.dispatchFlow = dispatch;
                this.initFlags |= 1024L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.dispatchFlow;
    }

    public Flow getDispatchFlow() {
        return (this.initFlags & 1024L) == 0L?this.initDispatchFlow():this.dispatchFlow;
    }

    private Flow initBodyFlow() {
        synchronized(this) {
            if((this.initFlags & 2048L) == 0L) {
                // Reads the error flow directly, without consulting getFlowKind, and maps it
                // through ActionErrorDetails.
                this.bodyFlow = this.getErrorFlow().map(new ActionErrorDetails(this));
                this.initFlags |= 2048L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.bodyFlow;
    }

    public Flow getBodyFlow() {
        return (this.initFlags & 2048L) == 0L?this.initBodyFlow():this.bodyFlow;
    }

    private Flow initEventFlow() {
        synchronized(this) {
            if((this.initFlags & 4096L) == 0L) {
                // The selected event, or EmptyFlow when NodeRecordSupplier finds none.
                this.eventFlow = Catching.MODULE$.opt(new NodeRecordSupplier(this));
                this.initFlags |= 4096L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.eventFlow;
    }

    public Flow getEventFlow() {
        return (this.initFlags & 4096L) == 0L?this.initEventFlow():this.eventFlow;
    }

    private NodeRecord initTraceType() {
        synchronized(this) {
            if((this.initFlags & 32768L) == 0L) {
                // If get throws, neither traceType nor bit 32768 is set, so the next call repeats
                // the attempt instead of caching a failure.
                this.traceType = (NodeRecord)this.getEventFlow().get();
                this.initFlags |= 32768L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.traceType;
    }

    public NodeRecord getTraceType() {
        return (this.initFlags & 32768L) == 0L?this.initTraceType():this.traceType;
    }

    private Flow initErrorResponseFlow() {
        synchronized(this) {
            if((this.initFlags & 65536L) == 0L) {
                // Holds the first record, not its event, that ActionResultGenerationStartMatcher
                // accepts.
                this.errorResponseFlow = this.mapFlow(new ActionResultGenerationStartMatcher(this));
                this.initFlags |= 65536L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.errorResponseFlow;
    }

    public Flow getErrorResponseFlow() {
        return (this.initFlags & 65536L) == 0L?this.initErrorResponseFlow():this.errorResponseFlow;
    }

    private Flow initWriteFlow() {
        synchronized(this) {
            if((this.initFlags & 131072L) == 0L) {
                // Holds the first record that NettyHttpReceivedStartMatcher accepts, whatever the
                // field name suggests.
                this.writeFlow = this.mapFlow(new NettyHttpReceivedStartMatcher(this));
                this.initFlags |= 131072L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.writeFlow;
    }

    public Flow getWriteFlow() {
        return (this.initFlags & 131072L) == 0L?this.initWriteFlow():this.writeFlow;
    }

    private Flow initBodyChunkFlow() {
        synchronized(this) {
            if((this.initFlags & 262144L) == 0L) {
                // Holds the first record that ActionResultGenerationEndMatcher accepts.
                this.bodyChunkFlow = this.mapFlow(new ActionResultGenerationEndMatcher(this));
                this.initFlags |= 262144L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.bodyChunkFlow;
    }

    public Flow getBodyChunkFlow() {
        return (this.initFlags & 262144L) == 0L?this.initBodyChunkFlow():this.bodyChunkFlow;
    }

    private Flow initChunkFlow() {
        synchronized(this) {
            if((this.initFlags & 524288L) == 0L) {
                // Holds the first record that ActionResponseAnnotationMatcher accepts;
                // getAnnotationFlow builds on it.
                this.chunkFlow = this.mapFlow(new ActionResponseAnnotationMatcher(this));
                this.initFlags |= 524288L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.chunkFlow;
    }

    public Flow getChunkFlow() {
        return (this.initFlags & 524288L) == 0L?this.initChunkFlow():this.chunkFlow;
    }

    private KindSeq initFilteredHeaders() {
        synchronized(this) {
            if((this.initFlags & 1048576L) == 0L) {
                // Keeps every record that ActionAsyncResultMatcher accepts, as records, not
                // events.
                this.filteredHeaders = this.filterFlow(new ActionAsyncResultMatcher(this));
                this.initFlags |= 1048576L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.filteredHeaders;
    }

    public KindSeq getFilteredHeaders() {
        return (this.initFlags & 1048576L) == 0L?this.initFilteredHeaders():this.filteredHeaders;
    }

    private KindSeq initFilteredBodies() {
        synchronized(this) {
            if((this.initFlags & 2097152L) == 0L) {
                // Every record accepted by NettyResponseBodyMatcher, kept as records.
                this.filteredBodies = this.filterFlow(new NettyResponseBodyMatcher(this));
                this.initFlags |= 2097152L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.filteredBodies;
    }

    public KindSeq getFilteredBodies() {
        return (this.initFlags & 2097152L) == 0L?this.initFilteredBodies():this.filteredBodies;
    }

    private KindSeq initFilteredChunks() {
        synchronized(this) {
            if((this.initFlags & 4194304L) == 0L) {
                // Every record accepted by NettyChunkFilter, kept as records.
                this.filteredChunks = this.filterFlow(new NettyChunkFilter(this));
                this.initFlags |= 4194304L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.filteredChunks;
    }

    public KindSeq getFilteredChunks() {
        return (this.initFlags & 4194304L) == 0L?this.initFilteredChunks():this.filteredChunks;
    }

    private Flow initReadFlow() {
        synchronized(this) {
            if((this.initFlags & 8388608L) == 0L) {
                // The selected event, or EmptyFlow when EarliestEvent finds none.
                this.readFlow = Catching.MODULE$.opt(new EarliestEvent(this));
                this.initFlags |= 8388608L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.readFlow;
    }

    public Flow getReadFlow() {
        return (this.initFlags & 8388608L) == 0L?this.initReadFlow():this.readFlow;
    }

    private Flow initBytesFlow() {
        synchronized(this) {
            if((this.initFlags & 16777216L) == 0L) {
                // The selected event, or EmptyFlow when LatestEvent finds none.
                this.bytesFlow = Catching.MODULE$.opt(new LatestEvent(this));
                this.initFlags |= 16777216L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.bytesFlow;
    }

    public Flow getBytesFlow() {
        return (this.initFlags & 16777216L) == 0L?this.initBytesFlow():this.bytesFlow;
    }

    private Flow initOffsetFlow() {
        synchronized(this) {
            if((this.initFlags & 33554432L) == 0L) {
                // orElse supplies AnalysisValueSupplier as the alternative to the read flow; the
                // read flow is forced first.
                this.offsetFlow = this.getReadFlow().orElse(new AnalysisValueSupplier(this));
                this.initFlags |= 33554432L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.offsetFlow;
    }

    public Flow getOffsetFlow() {
        return (this.initFlags & 33554432L) == 0L?this.initOffsetFlow():this.offsetFlow;
    }

    private Flow initReadSizeFlow() {
        synchronized(this) {
            if((this.initFlags & 67108864L) == 0L) {
                // Total bytes read: the NettyReadBytes events are mapped to their int counts, then
                // folded from KindWrapper(0) with OffsetAccumulator. Example: reads of 512 and 256
                // bytes give KindWrapper(768). With no reads, the result stays KindWrapper(0).
                this.readSizeFlow = (Flow)((FlowTransform)this.selectTraceEvents(new ReadBytesPredicate(this)).map(new ReadBytesSize(this), CollectionsFactory$.MODULE$.builder())).foldLeft(new KindWrapper(Boxing.box(0L)), new OffsetAccumulator(this));
                this.initFlags |= 67108864L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.readSizeFlow;
    }

    public Flow getReadSizeFlow() {
        return (this.initFlags & 67108864L) == 0L?this.initReadSizeFlow():this.readSizeFlow;
    }

    private Flow initResponseSizeFlow() {
        synchronized(this) {
            if((this.initFlags & 134217728L) == 0L) {
                // Response size: keeps the header, body and write-chunk records, takes their
                // events through a view, measures each with ResponseEventSize, then folds from
                // EmptyFlow with AddOffset. Filtering with ResponseEventPredicate first is what
                // keeps ResponseEventSize away from its MatchError case.
                this.responseSizeFlow = (Flow)((FlowTransform)((FlowStage)this.filterFlow(new ResponseEventPredicate(this)).view().map(new EventPayloadExtractor(this), CollectionBuilder.MODULE$)).map(new ResponseEventSize(this), CollectionBuilder.MODULE$)).foldLeft(EmptyFlow.MODULE$, new AddOffset(this));
                this.initFlags |= 134217728L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.responseSizeFlow;
    }

    public Flow getResponseSizeFlow() {
        return (this.initFlags & 134217728L) == 0L?this.initResponseSizeFlow():this.responseSizeFlow;
    }

    private Flow initRequestTimeFlow() {
        synchronized(this) {
            if((this.initFlags & 268435456L) == 0L) {
                // Maps the event of the first IsActionInvoked match through ActionInvokedRequest.
                this.requestTimeFlow = this.createTimeFlow().map(new ActionInvokedRequest(this));
                this.initFlags |= 268435456L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.requestTimeFlow;
    }

    public Flow getRequestTimeFlow() {
        return (this.initFlags & 268435456L) == 0L?this.initRequestTimeFlow():this.requestTimeFlow;
    }

    private Flow initAnnotationFlow() {
        synchronized(this) {
            if((this.initFlags & 536870912L) == 0L) {
                // Builds on getChunkFlow and maps its matched record through
                // ResponseAnnotationCast.
                this.annotationFlow = this.getChunkFlow().map(new ResponseAnnotationCast(this));
                this.initFlags |= 536870912L;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.annotationFlow;
    }

    public Flow getAnnotationFlow() {
        return (this.initFlags & 536870912L) == 0L?this.initAnnotationFlow():this.annotationFlow;
    }

    // One bit per lazily computed field, set once that field is initialized.
    private volatile long initFlags;
}
