/*
 * a gives a fresh ListBuilder on each call and adds the elements one by one with add, keeping
 * their order.
 */
package unnamed;

/**
 * Makes growable lists (ListBuilder) holding the given elements.
 */
public final class aIP {
    public static final aIP MODULE$ = new aIP();

    private aIP() {
    }

    public ListBuilder a(Object elements) {
        ListBuilder b = new ListBuilder();
        for (Object o : KindSeq.from(elements).toArray()) {
            b.add(o);
        }
        return b;
    }
}
