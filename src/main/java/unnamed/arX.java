/*
 * Forwards each call to the matching Predef.MODULE$ method. The short names overload by parameter
 * list, so b() and b(String), and also c() and c(Object), do unrelated things.
 */
package unnamed;

/**
 * The implicit helpers of Predef under their compiled member names.
 */
public final class arX {
    public static final arX MODULE$ = new arX();

    private arX() {
    }

    /** An array as a sequence. */
    public KindSeq a(Object[] array) {
        return Predef.MODULE$.wrapRefArray(array);
    }

    /** The map companion. */
    public Predef.MapFactory b() {
        return Predef.MODULE$.mapFactory();
    }

    /** The set companion. */
    public Predef.SetFactory c() {
        return Predef.MODULE$.setFactory();
    }

    /** The key of a key/value pair. */
    public Object c(Object key) {
        return Predef.MODULE$.arrowAssoc(key);
    }

    /** A string for its string operations. */
    public String b(String s) {
        return Predef.MODULE$.augmentString(s);
    }

    /** A double for its rich operations; the wrapper erases to the value itself. */
    public double a(double value) {
        // No Predef call is made here; a(2.5) gives back 2.5.
        return value;
    }

    /** The identity evidence. */
    public Transform e() {
        return Predef.MODULE$.conforms();
    }
}
