/*
 * Immutable actor path value: append builds a new path that shares the address, and toString joins
 * the address and names with slashes.
 */
package unnamed;

/**
 * A parsed actor path: the address it was read from and the names below the root.
 */
public class Accumulator {
    private final ActorAddress address;
    private final KindSeq elements;

    public Accumulator(ActorAddress address, KindSeq elements) {
        this.address = address;
        this.elements = elements;
    }

    public ActorAddress getAddress() {
        return address;
    }

    public KindSeq getElements() {
        return elements;
    }

    /** The path of the child with the given name. */
    public Accumulator append(String name) {
        // This path is left unchanged; the result holds the appended sequence.
        return new Accumulator(address, elements.append(name));
    }

    @Override
    public String toString() {
        return address + "/" + elements.mkString("/");
    }
}
