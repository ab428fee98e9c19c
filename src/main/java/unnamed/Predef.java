/*
 * Hands out conversions that do no work of their own. Every array wrapper calls KindSeq.from,
 * every string and key helper returns its argument, every evidence method returns one identity
 * function, and the number helpers box their value. The collection companions are single shared
 * factories that delegate to DispatcherRef and KindMap.
 */
package unnamed;

/**
 * The implicit helpers the compiled code calls: wrapping arrays as sequences, strings for their
 * string operations (a RegexGroups is built from the returned string), the identity evidence,
 * the key of a key/value pair, and the empty-collection companions.
 */
public final class Predef {
    public static final Predef MODULE$ = new Predef();
    public static final Predef INSTANCE = MODULE$;

    /** The identity function, given where evidence that a type conforms to another is needed. */
    private static final Transform IDENTITY = new Transform() {
        public Object apply(Object value) {
            return value;
        }
    };

    private Predef() {
    }

    // ---- arrays as sequences

    public StatsCodec statsCodec() {
        // Gives StatsCodec's shared instance, not a wrapped array.
        return StatsCodec.MODULE$;
    }

    /**
     * These wrappers differ only in parameter type; each one makes the same KindSeq.from call.
     */
    public KindSeq wrapArray(Object array) {
        return KindSeq.from(array);
    }

    public KindSeq wrapRefArray(Object[] array) {
        return KindSeq.from(array);
    }

    public KindSeq genericWrapArray(Object array) {
        return KindSeq.from(array);
    }

    public KindSeq WrappedArray(Object array) {
        return KindSeq.from(array);
    }

    public KindSeq wrapGeneric(Object array) {
        return KindSeq.from(array);
    }

    public KindSeq seqOf(Object[] array) {
        return KindSeq.from(array);
    }

    public KindSeq wrapLongArray(long[] array) {
        return KindSeq.from(array);
    }

    public KindSeq wrapLongs(long[] array) {
        return KindSeq.from(array);
    }

    public KindSeq a(Object array) {
        return KindSeq.from(array);
    }

    public KindSeq wrap(Object source) {
        return KindSeq.from(source);
    }

    // ---- strings (the result is handed to new RegexGroups(...))

    public String augmentString(String s) {
        // Returns the same string object, so no copy is made.
        return s;
    }

    public String wrapString(String s) {
        return s;
    }

    public String regexOf(String s) {
        return s;
    }

    public String literal(String s) {
        return s;
    }

    public String compile(String s) {
        return s;
    }

    public String b(String s) {
        return s;
    }

    // ---- the key of a key -> value pair

    public Object arrowAssoc(Object key) {
        // Gives back the key unchanged.
        return key;
    }

    public Object assoc(Object key) {
        return key;
    }

    public Object arrowKey(Object key) {
        return key;
    }

    public Object keyOf(Object key) {
        return key;
    }

    public Object stringKey(Object key) {
        return key;
    }

    // ---- numbers

    public Integer wrapInt(int value) {
        // Integer.valueOf reuses cached boxes for values from -128 to 127.
        return Integer.valueOf(value);
    }

    public Integer range(int value) {
        return Integer.valueOf(value);
    }

    public Long toJavaLong(long value) {
        return Long.valueOf(value);
    }

    // ---- evidence

    public Transform conforms() {
        return IDENTITY;
    }

    public Transform identityEvidence() {
        return IDENTITY;
    }

    public Transform evidence() {
        return IDENTITY;
    }

    /**
     * Gives the same identity function as the evidence methods.
     */
    public Transform defaultCodec() {
        return IDENTITY;
    }

    // ---- collection companions

    /** The companion the callers reach under this name makes sets (their defaults are empty sets). */
    public SetFactory seqFactory() {
        return SetFactory.INSTANCE;
    }

    public SetFactory setFactory() {
        return SetFactory.INSTANCE;
    }

    public MapFactory mapFactory() {
        return MapFactory.INSTANCE;
    }

    /** Makes sets. */
    public static final class SetFactory {
        static final SetFactory INSTANCE = new SetFactory();

        public DispatcherRef empty() {
            // Always the shared DispatcherRef.EMPTY.
            return DispatcherRef.EMPTY;
        }

        public DispatcherRef of(Object elements) {
            // of and apply both call DispatcherRef.from, so they behave alike.
            return DispatcherRef.from(elements);
        }

        public DispatcherRef apply(Object elements) {
            return DispatcherRef.from(elements);
        }

        /** empty() under its compiled name. */
        public DispatcherRef e() {
            return empty();
        }

        /** apply(elements) under its compiled name. */
        public DispatcherRef a(Object elements) {
            return apply(elements);
        }
    }

    /** Makes maps from sequences of NamedPairs. */
    public static final class MapFactory {
        static final MapFactory INSTANCE = new MapFactory();

        public KindMap empty() {
            // Always the shared KindMap.EMPTY.
            return KindMap.EMPTY;
        }

        public KindMap create(Object pairs) {
            // create, apply and of all call KindMap.fromPairs, so each expects a sequence of
            // NamedPairs.
            return KindMap.fromPairs(pairs);
        }

        public KindMap apply(Object pairs) {
            return KindMap.fromPairs(pairs);
        }

        public KindMap of(Object pairs) {
            return KindMap.fromPairs(pairs);
        }

        /** empty() under its compiled name. */
        public KindMap e() {
            return empty();
        }

        /** apply(pairs) under its compiled name. */
        public KindMap a(Object pairs) {
            return apply(pairs);
        }
    }
}
