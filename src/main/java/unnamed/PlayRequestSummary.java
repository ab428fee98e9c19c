/*
 * Holds twenty immutable values that describe one request summary and gives them value semantics.
 * equals and hashCode walk every field in constructor order, and productElement exposes the same
 * fields by position, from host at 0 to receivedMessages at 19. The constructor, the equality
 * chain, the hash chain and the position switch all share that order, so a field added or moved
 * must change in all four places and in productArity. Reference fields are compared null-safely
 * with their own equals, and the six long fields are compared with ==.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionResponseAnnotation;

public class PlayRequestSummary implements SerializableMarker, Productlike  {
    public Uuid getHost() {
        return host;
    }
    public String getPath() {
        return path;
    }
    public String getMethod() {
        return method;
    }
    public FlowKind getRequest() {
        return request;
    }
    public ActionRequestInfo getResponse() {
        return response;
    }
    /**
     * SummaryTimeComparator reads the start and end of this value to order summaries, so it must
     * be non-null for any summary that is sorted.
     */
    public TimeMark getConnectTiming() {
        return connectTiming;
    }
    public TimeMark getFirstByteTiming() {
        return firstByteTiming;
    }
    /**
     * Stored as a raw long; productElement boxes it at position 7.
     */
    public long getStartMicros() {
        return startMicros;
    }
    public ActionInvocationInfo getStatus() {
        return status;
    }
    public ActionResponseAnnotation getAnnotation() {
        return annotation;
    }
    public KindSeq getTraces() {
        return traces;
    }
    /**
     * Stored as a raw long; productElement boxes it at position 11.
     */
    public long getTraceCount() {
        return traceCount;
    }
    public TimeMark getTotalTiming() {
        return totalTiming;
    }
    public long getTotalCount() {
        return totalCount;
    }
    public TimeMark getErrorTiming() {
        return errorTiming;
    }
    public long getErrorCount() {
        return errorCount;
    }
    public long getWarningCount() {
        return warningCount;
    }
    public long getDroppedCount() {
        return droppedCount;
    }
    public Flow getSentMessages() {
        return sentMessages;
    }
    public Flow getReceivedMessages() {
        return receivedMessages;
    }
    @Override
    public String toString() {
        // Delegates to the shared ProductRuntime singleton, passing this instance, so the text
        // format is decided there and not in this class.
        return ProductRuntime.MODULE$.productToString(this);
    }
    @Override
    public boolean equals(Object o) {
        // The identity check returns first, so an object always equals itself without its fields
        // being walked. bool then records whether o is a PlayRequestSummary.
        boolean bool = false;
        if (this == o) {
            return true;
        } else if (o instanceof PlayRequestSummary) {
            bool = true;
        }
        if (bool) {
            PlayRequestSummary other = (PlayRequestSummary)o;
            Uuid host = getHost();
            Uuid host1 = other.getHost();
            // Fields are compared in declaration order, and the first mismatch falls through to
            // return false. Each reference field treats two nulls as equal and a null against a
            // non-null as unequal.
            if (host == null ? host1 == null : host.equals(host1)) {
                String path = getPath();
                String path1 = other.getPath();
                if (path == null ? path1 == null : path.equals(path1)) {
                    String method = getMethod();
                    String method1 = other.getMethod();
                    if (method == null ? method1 == null : method.equals(method1)) {
                        FlowKind request = getRequest();
                        FlowKind request1 = other.getRequest();
                        // request and response are compared with their own types' equals, so how
                        // strict these checks are depends on FlowKind and ActionRequestInfo.
                        if (request == null ? request1 == null : request.equals(request1)) {
                            ActionRequestInfo response = getResponse();
                            ActionRequestInfo response1 = other.getResponse();
                            if (response == null ? response1 == null : response.equals(response1)) {
                                TimeMark connectTiming = getConnectTiming();
                                TimeMark connectTiming1 = other.getConnectTiming();
                                if (connectTiming == null ? connectTiming1 == null : connectTiming.equals(connectTiming1)) {
                                    TimeMark firstByteTiming = getFirstByteTiming();
                                    TimeMark firstByteTiming1 = other.getFirstByteTiming();
                                    if (firstByteTiming == null ? firstByteTiming1 == null : firstByteTiming.equals(firstByteTiming1)) {
                                        // startMicros is a primitive long, so it is compared with
                                        // == rather than equals.
                                        if (getStartMicros() == other.getStartMicros()) {
                                            ActionInvocationInfo status = getStatus();
                                            ActionInvocationInfo status1 = other.getStatus();
                                            if (status == null ? status1 == null : status.equals(status1)) {
                                                ActionResponseAnnotation annotation = getAnnotation();
                                                ActionResponseAnnotation annotation1 = other.getAnnotation();
                                                // annotation has a library type, and its equals
                                                // decides whether two annotations count as the same.
                                                if (annotation == null ? annotation1 == null : annotation.equals(annotation1)) {
                                                    KindSeq traces = getTraces();
                                                    KindSeq traces1 = other.getTraces();
                                                    // traces is compared by KindSeq's own equals, so two
                                                    // summaries are equal here only as far as that
                                                    // method allows.
                                                    if (traces == null ? traces1 == null : traces.equals(traces1)) {
                                                        if (getTraceCount() == other.getTraceCount()) {
                                                            TimeMark totalTiming = getTotalTiming();
                                                            TimeMark totalTiming1 = other.getTotalTiming();
                                                            if (totalTiming == null ? totalTiming1 == null : totalTiming.equals(totalTiming1)) {
                                                                if (getTotalCount() == other.getTotalCount()) {
                                                                    TimeMark errorTiming = getErrorTiming();
                                                                    TimeMark errorTiming1 = other.getErrorTiming();
                                                                    if (errorTiming == null ? errorTiming1 == null : errorTiming.equals(errorTiming1)) {
                                                                        // errorCount, warningCount and droppedCount are each
                                                                        // compared separately. For example, errors 2 and
                                                                        // warnings 0 against errors 0 and warnings 2 make
                                                                        // the two summaries unequal even though the sums
                                                                        // match.
                                                                        if (getErrorCount() == other.getErrorCount()) {
                                                                            if (getWarningCount() == other.getWarningCount()) {
                                                                                if (getDroppedCount() == other.getDroppedCount()) {
                                                                                    Flow sentMessages = getSentMessages();
                                                                                    Flow sentMessages1 = other.getSentMessages();
                                                                                    if (sentMessages == null ? sentMessages1 == null : sentMessages.equals(sentMessages1)) {
                                                                                        Flow receivedMessages = getReceivedMessages();
                                                                                        Flow receivedMessages1 = other.getReceivedMessages();
                                                                                        if (receivedMessages == null ? receivedMessages1 == null : receivedMessages.equals(receivedMessages1)) {
                                                                                            // canEqual is called on the other object with this
                                                                                            // as the argument. A subclass whose canEqual rejects
                                                                                            // a plain PlayRequestSummary therefore makes
                                                                                            // equality fail in both directions.
                                                                                            if (other.canEqual(this)) {
                                                                                                return true;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by any argument that is not a PlayRequestSummary, including null, since
        // instanceof is false for null, and by any mismatched field.
        return false;
    }
    @Override
    public int hashCode() {
        // Folds every field into a running hash with HashCodes.mix, starting from a fixed seed and
        // going from host first to receivedMessages last. Longs go through longHash and references
        // through anyHash, and finalizeHash is given the field count 20. Every field that equals
        // compares is also mixed in here, so a field added to one method must be added to the
        // other.
        return HashCodes.finalizeHash(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(-889275714, HashCodes.anyHash(getHost())), HashCodes.anyHash(getPath())), HashCodes.anyHash(getMethod())), HashCodes.anyHash(getRequest())), HashCodes.anyHash(getResponse())), HashCodes.anyHash(getConnectTiming())), HashCodes.anyHash(getFirstByteTiming())), HashCodes.longHash(getStartMicros())), HashCodes.anyHash(getStatus())), HashCodes.anyHash(getAnnotation())), HashCodes.anyHash(getTraces())), HashCodes.longHash(getTraceCount())), HashCodes.anyHash(getTotalTiming())), HashCodes.longHash(getTotalCount())), HashCodes.anyHash(getErrorTiming())), HashCodes.longHash(getErrorCount())), HashCodes.longHash(getWarningCount())), HashCodes.longHash(getDroppedCount())), HashCodes.anyHash(getSentMessages())), HashCodes.anyHash(getReceivedMessages())), 20);
    }
    @Override
    public String productPrefix() {
        return "PlayRequestSummary";
    }
    @Override
    public int productArity() {
        // Must match the number of cases in productElement; the valid indices are 0 to 19.
        return 20;
    }
    @Override
    public Object productElement(int index) {
        Object o;
        // Positions follow the constructor parameter order. For example, index 7 yields
        // startMicros boxed as a Long, and index 19 yields receivedMessages.
        switch (index) {
            case 0:
                o = getHost();
                break;
            case 1:
                o = getPath();
                break;
            case 2:
                o = getMethod();
                break;
            case 3:
                o = getRequest();
                break;
            case 4:
                o = getResponse();
                break;
            case 5:
                o = getConnectTiming();
                break;
            case 6:
                o = getFirstByteTiming();
                break;
            case 7:
                // The six long fields, at indices 7, 11, 13, 15, 16 and 17, are boxed through
                // NumberBoxer because the method returns Object.
                o = NumberBoxer.boxLong(getStartMicros());
                break;
            case 8:
                o = getStatus();
                break;
            case 9:
                o = getAnnotation();
                break;
            case 10:
                o = getTraces();
                break;
            case 11:
                o = NumberBoxer.boxLong(getTraceCount());
                break;
            case 12:
                o = getTotalTiming();
                break;
            case 13:
                o = NumberBoxer.boxLong(getTotalCount());
                break;
            case 14:
                o = getErrorTiming();
                break;
            case 15:
                o = NumberBoxer.boxLong(getErrorCount());
                break;
            case 16:
                o = NumberBoxer.boxLong(getWarningCount());
                break;
            case 17:
                o = NumberBoxer.boxLong(getDroppedCount());
                break;
            case 18:
                o = getSentMessages();
                break;
            case 19:
                o = getReceivedMessages();
                break;
            default:
                // Any index outside 0 to 19, such as -1 or 20, throws with the index as the
                // message text.
                throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
        }
        return o;
    }
    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }
    @Override
    public boolean canEqual(Object o) {
        // Accepts any PlayRequestSummary, including subclasses. equals calls it on the other side
        // so that comparisons stay symmetric.
        return o instanceof PlayRequestSummary;
    }

    /**
     * Stores each argument as given, with no null checks. A null reference is kept and later
     * matches only another null in equals.
     */
    public PlayRequestSummary(Uuid host, String path, String method, FlowKind request, ActionRequestInfo response,
                              TimeMark connectTiming, TimeMark firstByteTiming, long startMicros, ActionInvocationInfo status,
                              ActionResponseAnnotation annotation, KindSeq traces, long traceCount, TimeMark totalTiming, long totalCount,
                              TimeMark errorTiming, long errorCount, long warningCount, long droppedCount, Flow sentMessages,
                              Flow receivedMessages) {
        this.host = host;
        this.path = path;
        this.method = method;
        this.request = request;
        this.response = response;
        this.connectTiming = connectTiming;
        this.firstByteTiming = firstByteTiming;
        this.startMicros = startMicros;
        this.status = status;
        this.annotation = annotation;
        this.traces = traces;
        this.traceCount = traceCount;
        this.totalTiming = totalTiming;
        this.totalCount = totalCount;
        this.errorTiming = errorTiming;
        this.errorCount = errorCount;
        this.warningCount = warningCount;
        this.droppedCount = droppedCount;
        this.sentMessages = sentMessages;
        this.receivedMessages = receivedMessages;

        // Runs only after every field is assigned, so ProductSupport.init receives a fully
        // populated instance.
        ProductSupport.init(this);
    }

    /**
     * The declaration order matches the constructor, equality and product index order; keep them
     * in step when editing.
     */
    private final Uuid host;
    private final String path;
    private final String method;
    private final FlowKind request;
    private final ActionRequestInfo response;
    private final TimeMark connectTiming;
    private final TimeMark firstByteTiming;
    private final long startMicros;
    private final ActionInvocationInfo status;
    private final ActionResponseAnnotation annotation;
    private final KindSeq traces;
    private final long traceCount;
    private final TimeMark totalTiming;
    private final long totalCount;
    private final TimeMark errorTiming;
    private final long errorCount;
    private final long warningCount;
    private final long droppedCount;
    private final Flow sentMessages;
    private final Flow receivedMessages;
}
