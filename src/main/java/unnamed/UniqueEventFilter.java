package unnamed;

public final class UniqueEventFilter extends AbstractFunction1 implements Function0 {
    private final TraceFilterActor filter;

    /**
     * Non-annotation records are always dropped. For an annotation, the key is this actor's name
     * plus the record id. If isRecorded returns true for that key, the record is dropped.
     * Otherwise the key is recorded and the record kept.
     */
    public final boolean isUnique(NodeRecord payload) {
        boolean unique;
        if(AnnotationFilter.MODULE$.matches(payload)) {
            DuplicatesTraceKey eventKey = new DuplicatesTraceKey(this.filter.getName(), payload.id());
            if(this.filter.isRecorded(eventKey)) {
                unique = false;
            } else {
                this.filter.record(eventKey);
                unique = true;
            }
        } else {
            unique = false;
        }

        return unique;
    }

    @Override
    public final Object apply(Object o) {
        return Boxing.box(this.isUnique((NodeRecord)o));
    }

    public UniqueEventFilter(TraceFilterActor filter) {
        if(filter == null) {
            throw new NullPointerException();
        } else {
            this.filter = filter;
        }
    }
}
