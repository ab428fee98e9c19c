/*
 * Adds an int offset to an optional long running total and returns the new total wrapped as a
 * Flow; apply unboxes its arguments and calls addOffset.
 */
package unnamed;

public final class AddOffset extends AbstractFunction2 implements SerializableMarker {
    public final Flow addOffset(Flow current, int amount) {
        NamedPair pair = new NamedPair(current, BoxesRunTime.boxToInteger(amount));
        if (pair != null) {
            Flow total = (Flow) pair.first();
            int offset = pair.secondInt();
            EmptyFlow none = EmptyFlow.MODULE$;
            Flow candidate = total;
            // An empty total starts from zero, so the result is just the offset: empty plus 5
            // gives a wrapped 5.
            if (none == null ? candidate == null : none.equals(candidate)) {
                return new KindWrapper(BoxesRunTime.boxToLong((long) offset));
            }
        }

        if(pair != null) {
            Flow total = (Flow) pair.first();
            int offset = pair.secondInt();
            // A wrapped count is widened to long before adding: wrapped 10 plus -3 gives a wrapped
            // 7.
            if (total instanceof KindWrapper) {
                long count = BoxesRunTime.unboxToLong(((KindWrapper) total).get());
                return new KindWrapper(BoxesRunTime.boxToLong(count + offset));
            }
        }

        // Reached for any other kind of Flow.
        throw new MatchError(pair);
    }

    @Override
    public final Object apply(Object current, Object amount) {
        return addOffset((Flow)current, BoxesRunTime.unboxToInt(amount));
    }

    public AddOffset(TraceFlows flows) {
    }
}
