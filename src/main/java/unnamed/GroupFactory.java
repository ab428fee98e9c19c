/*
 * Supplies the defaults a new Group starts from: a zero count, the shared empty KindMap, and a
 * fallback that boxes 0L. Group.merge passes that fallback to getOrElse for values the left side
 * lacks.
 */
package unnamed;

/**
 * Defaults of a Group not yet counted: no markers, no values.
 */
public final class GroupFactory {
    public static final GroupFactory MODULE$ = new GroupFactory();

    private GroupFactory() {
    }

    public int defaultCount() {
        return 0;
    }

    public StatsSummary defaultValues() {
        return KindMap.EMPTY;
    }

    /** The count of a value not yet seen. */
    public Function0 zero() {
        return new NullaryFunction() {
            @Override
            public Object apply() {
                return NumberBoxer.box(0L);
            }
        };
    }
}
