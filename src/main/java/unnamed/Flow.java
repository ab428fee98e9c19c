/*
 * Option-style container whose operations all branch on isEmpty. An empty Flow skips the function
 * or short-circuits to EmptyFlow, while a defined one passes get() through. The fallbacks of
 * getOrElse and orElse are evaluated only when the Flow is empty.
 */
package unnamed;

/**
 * An optional value: either a KindWrapper holding one value or the EmptyFlow.
 */
public abstract class Flow implements java.io.Serializable {

    public abstract boolean isEmpty();

    public abstract Object get();

    public boolean isDefined() {
        return !isEmpty();
    }

    public Object getOrElse(Function0 fallback) {
        return isEmpty() ? fallback.apply() : get();
    }

    public Flow orElse(Function0 alternative) {
        return isEmpty() ? (Flow) alternative.apply() : this;
    }

    public Flow map(Transform f) {
        // The result is wrapped as it is, so a function returning null gives a defined Flow
        // holding null, unlike FlowFactory.of.
        return isEmpty() ? EmptyFlow.MODULE$ : new KindWrapper(f.apply(get()));
    }

    public Flow flatMap(Transform f) {
        return isEmpty() ? EmptyFlow.MODULE$ : (Flow) f.apply(get());
    }

    public Flow collect(PartialFunction pf) {
        // pf.apply is called only after isDefinedAt accepts the value.
        return !isEmpty() && pf.isDefinedAt(get()) ? new KindWrapper(pf.apply(get())) : EmptyFlow.MODULE$;
    }

    public Flow filter(Transform p) {
        return isEmpty() || BoxesRunTime.unboxToBoolean(p.apply(get())) ? this : EmptyFlow.MODULE$;
    }

    public boolean exists(Transform p) {
        return !isEmpty() && BoxesRunTime.unboxToBoolean(p.apply(get()));
    }

    public void foreach(Transform f) {
        if (!isEmpty()) {
            f.apply(get());
        }
    }

    public void forEach(Transform f) {
        foreach(f);
    }

    public KindSeq toList() {
        return isEmpty() ? KindSeq.of() : KindSeq.of(get());
    }
}
