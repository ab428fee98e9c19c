/*
 * Acts as the single entry point for making sequences. Every factory method ends in KindSeq.from,
 * and every builder accessor returns one shared marker object. Callers only ever need that marker
 * as an argument, so all builder methods can return it.
 */
package unnamed;

/**
 * Makes sequences (the Seq/List companion): from wrapped arrays, empty, and the builder values
 * that the callers hand to map/flatMap. A KindSeq always builds a KindSeq, so one builder value
 * stands for them all.
 */
public final class CollectionsFactory {
    public static final CollectionsFactory MODULE$ = new CollectionsFactory();
    public static final CollectionsFactory INSTANCE = MODULE$;

    /** The one builder value; map/flatMap on a KindSeq ignore it. */
    public static final Object BUILDER = new Object() {
        @Override
        public String toString() {
            return "CanBuildFrom";
        }
    };

    private CollectionsFactory() {
    }

    /**
     * apply, of, create and fromSeq all do the same thing. Each passes elements to KindSeq.from
     * and differs only in name.
     */
    public KindSeq apply(Object elements) {
        return KindSeq.from(elements);
    }

    public KindSeq of(Object elements) {
        return KindSeq.from(elements);
    }

    public KindSeq create(Object elements) {
        return KindSeq.from(elements);
    }

    public KindSeq fromSeq(Object elements) {
        return KindSeq.from(elements);
    }

    public KindSeq empty() {
        // Each call returns the one shared empty sequence, not a new one.
        return AnalyzeExtensionKey.MODULE$;
    }

    public KindSeq emptyList() {
        return AnalyzeExtensionKey.MODULE$;
    }

    /**
     * All builder, factory and get accessors below return the same BUILDER object.
     */
    public Object builder() {
        return BUILDER;
    }

    public Object builderFactory() {
        return BUILDER;
    }

    public Object canBuildFrom() {
        return BUILDER;
    }

    public Object defaultBuilder() {
        return BUILDER;
    }

    public Object defaultFactory() {
        return BUILDER;
    }

    public Object seqBuilder() {
        return BUILDER;
    }

    public Object defaultSeries() {
        return BUILDER;
    }

    public Object seriesBuilderFactory() {
        return BUILDER;
    }

    public Object get() {
        return BUILDER;
    }
}
