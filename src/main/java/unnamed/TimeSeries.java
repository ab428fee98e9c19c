/*
 * Sequence contract with index access, head, last and tail. The defaults forward elementAt to
 * apply and the two-argument append to the one-argument form, ignoring builder.
 */
package unnamed;

/**
 * An ordered run of values, oldest first (events of a chain, points of a series); KindSeq holds
 * them.
 */
public interface TimeSeries {
    int size();

    int length();

    boolean isEmpty();

    Object head();

    Object last();

    KindSeq tail();

    Object apply(int index);

    KindSeq append(Object value);

    void foreach(Transform f);

    default Object elementAt(int index) {
        return apply(index);
    }

    default KindSeq append(Object value, Object builder) {
        return append(value);
    }

    default KindSeq elements() {
        // Throws ClassCastException when the implementation is not itself a KindSeq.
        return (KindSeq) this;
    }
}
