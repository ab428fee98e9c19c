/*
 * A single shared instance, built once and printed as "Ack"; the private constructor allows no
 * others.
 */
package unnamed;

/**
 * Acknowledges a message, so its sender may send the next.
 */
public final class SimpleAckMessage implements Applicable {
    public static final SimpleAckMessage MODULE$ = new SimpleAckMessage();

    private SimpleAckMessage() {
    }

    @Override
    public String toString() {
        return "Ack";
    }
}
