/*
 * Fold step that sums int sizes into a KindWrapper holding a long. An EmptyFlow accumulator starts
 * a new total at the given size, a KindWrapper adds the size to its value, and anything else
 * raises MatchError. Example: from KindWrapper(0), sizes 10 then 5 give KindWrapper(10), then
 * KindWrapper(15).
 */
package unnamed;

public final class OffsetAccumulator extends AbstractFunction2 implements Function0 {
    public final Flow accumulate(Flow slot, int size) {
        NamedPair pair = new NamedPair(slot, Boxing.box(size));
        if(pair != null) {
            Flow previous = (Flow)pair.first();
            int offset = pair.secondInt();
            EmptyFlow empty = EmptyFlow.MODULE$;
            if(empty == null) {
                if(previous == null) {
                    return new KindWrapper(Boxing.box((long)offset));
                }
            } else if(empty.equals(previous)) {
                return new KindWrapper(Boxing.box((long)offset));
            }
        }

        if(pair != null) {
            Flow previous = (Flow)pair.first();
            int size2 = pair.secondInt();
            if(previous instanceof KindWrapper) {
                // Each size is widened to long before the addition, so the running total is not
                // limited to the int range.
                long offset2 = Boxing.unboxLong(((KindWrapper)previous).value());
                return new KindWrapper(Boxing.box(offset2 + (long)size2));
            }
        }

        // Reached for a null accumulator or any Flow that is neither EmptyFlow nor a KindWrapper.
        throw new MatchError(pair);
    }

    @Override
    public final Object apply(Object o, Object o1) {
        return this.accumulate((Flow)o, Boxing.unboxInt(o1));
    }

    public OffsetAccumulator(TraceFlows outer) {
    }
}
