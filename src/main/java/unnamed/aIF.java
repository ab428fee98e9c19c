/*
 * Builds a new aIE and adds each element through h in order, so a null element throws
 * NullPointerException.
 */
package unnamed;

/**
 * Makes queues (aIE) holding the given elements in order.
 */
public final class aIF {
    public static final aIF MODULE$ = new aIF();

    private aIF() {
    }

    public aIE a(Object elements) {
        aIE q = new aIE();
        for (Object o : KindSeq.from(elements).toArray()) {
            q.h(o);
        }
        return q;
    }
}
