/*
 * An Accumulator for the given address with an empty name sequence.
 */
package unnamed;

/**
 * The root path of an actor system: no names below it.
 */
public final class RootAccumulator extends Accumulator {
    public RootAccumulator(ActorAddress address) {
        super(address, KindSeq.of());
    }
}
