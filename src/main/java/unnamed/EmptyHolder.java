/*
 * A singleton that builds one aCT at class load; SubclassifiedIndex.unwrap uses it as the starting
 * value of its fold.
 */
package unnamed;

public final class EmptyHolder {
    private final aCT emptyIndex;

    public aCT getEmptyIndex() {
        return emptyIndex;

    }

    private EmptyHolder() {
        MODULE$ = this;
        emptyIndex = (aCT) arX.MODULE$.b().a(aDk.MODULE$);
    }

    public static EmptyHolder MODULE$;

    static {
        new EmptyHolder();
    }

}
