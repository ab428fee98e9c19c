/*
 * For one string from a GroupProcessor's collection, wraps it in a KindWrapper and appends up to
 * two SpanStats records for the captured time range to the processor's sink. It reads the
 * processor's public key, strategy, fallback and sink fields and the owner's matcher factories, so
 * it only makes sense as the per-element callback created by GroupProcessor.process.
 */
package unnamed;

public final class GroupKeyFunction extends AbstractFunction1 implements ScalaSerializable {
    private final GroupProcessor processor;
    private final TimeRange command;

    public final Object applyKey(String s) {
        KindWrapper wrapper = new KindWrapper(s);
        // The first record is added only when the owner's current key contains the range's
        // description and a strategy is present. It puts the strategy third and an empty value
        // matcher fifth.
        if (processor.getOwner().getCurrentKey().contains(command.describe()) && processor.strategy.isDefined()) {
            processor.sink.append(processor.getOwner().createSpanStats(command, processor.key, processor.strategy, wrapper, processor.getOwner().emptyValueMatcher(), processor.getOwner().emptyTimeMatcher(), processor.getOwner().emptyCountMatcher()));
        } else {
            UnitValue unit = UnitValue.VALUE;
        }
        Object o;
        // Tested independently of the first case: a present fallback adds a second record with an
        // empty key matcher third and the fallback fifth. A key can therefore yield zero, one or
        // two records. The result is the last append's value, or unit.
        if (processor.fallback.isDefined()) {
            PersistResult sink = processor.sink;
            TimeRange source = command;
            String key = processor.key;
            Flow fallback = processor.fallback;
            KindWrapper wrapperCopy = wrapper;
            Flow keyMatcher = processor.getOwner().emptyKeyMatcher();
            Flow timeMatcher = processor.getOwner().emptyTimeMatcher();
            Flow countMatcher = processor.getOwner().emptyCountMatcher();
            o = sink.append(processor.getOwner().createSpanStats(source, key, keyMatcher, wrapperCopy, fallback, timeMatcher, countMatcher));
        } else {
            o = UnitValue.VALUE;
        }
        return o;
    }

    @Override
    public final Object apply(Object o) {
        return applyKey((String) o);
    }

    public GroupKeyFunction(GroupProcessor processor, TimeRange range) {
        super();
        if (processor == null) {
            throw new NullPointerException();
        }
        this.processor = processor;
        command = range;
    }
}
