/*
 * Immutable record of six long counters for bytes, packets and errors, each split into received
 * and sent, exposed by position through the product interface with value-based equals and
 * hashCode.
 */
package unnamed;

public class NetworkSystemMetrics implements SerializableMarker, Productlike {
    private final long bytesReceived;
    private final long bytesSent;

    private final long packetsReceived;

    private final long packetsSent;

    private final long errorsReceived;

    private final long errorsSent;

    public long getBytesReceived() {
        return bytesReceived;
    }

    public long getBytesSent() {
        return bytesSent;
    }

    public long getPacketsReceived() {
        return packetsReceived;
    }

    public long getPacketsSent() {
        return packetsSent;
    }

    public long getErrorsReceived() {
        return errorsReceived;
    }

    public long getErrorsSent() {
        return errorsSent;
    }

    public String productPrefix() {
        return "NetworkSystemMetrics";
    }

    public int productArity() {
        return 6;
    }

    /**
     * Every position yields a Long in constructor order: 0 bytes received, 1 bytes sent, 2 packets
     * received, 3 packets sent, 4 errors received, 5 errors sent; index 6 or a negative one throws
     * with the index as the message.
     */
    public Object productElement(int index) {
        Long value;
        switch (index) {
            case 0:
                value = NumberBoxer.boxLong(getBytesReceived());
                break;
            case 1:
                value = NumberBoxer.boxLong(getBytesSent());
                break;
            case 2:
                value = NumberBoxer.boxLong(getPacketsReceived());
                break;
            case 3:
                value = NumberBoxer.boxLong(getPacketsSent());
                break;
            case 4:
                value = NumberBoxer.boxLong(getErrorsReceived());
                break;
            case 5:
                value = NumberBoxer.boxLong(getErrorsSent());
                break;
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
        }
        return value;
    }

    public ProductIterator productIterator() {
        return ProductRuntime.INSTANCE.iteratorOf(this);
    }

    public boolean canEqual(Object o) {
        return o instanceof NetworkSystemMetrics;
    }

    public int hashCode() {
        // Starts from the same fixed seed as the other metric records, mixes each counter's
        // hashLong in position order and finishes with the arity 6, so two records with equal
        // counters hash alike.
        return HashCodes.finish(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(-889275714, HashCodes.hashLong(getBytesReceived())), HashCodes.hashLong(getBytesSent())), HashCodes.hashLong(getPacketsReceived())), HashCodes.hashLong(getPacketsSent())), HashCodes.hashLong(getErrorsReceived())), HashCodes.hashLong(getErrorsSent())), 6);
    }

    public String toString() {
        return ProductRuntime.INSTANCE.toStringOf(this);
    }

    public boolean equals(Object o) {
        boolean eq;

        // A reference to itself is equal at once, without reading the counters.
        if (this != o) {
            eq = (o instanceof NetworkSystemMetrics);

            if (eq) {
                NetworkSystemMetrics other = (NetworkSystemMetrics) o;
                // All six counters must match exactly and the other object's canEqual must accept
                // this one, which lets a subclass narrowing canEqual decline.
                eq = (getBytesReceived() == other.getBytesReceived() && getBytesSent() == other.getBytesSent() && getPacketsReceived() == other.getPacketsReceived() && getPacketsSent() == other.getPacketsSent() && getErrorsReceived() == other.getErrorsReceived() && getErrorsSent() == other.getErrorsSent() && other.canEqual(this));
            }

            if (! eq) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * No counter is checked, so negative values are stored as given.
     */
    public NetworkSystemMetrics(long bytesReceived, long bytesSent, long packetsReceived, long packetsSent, long errorsReceived, long errorsSent) {
        this.bytesReceived = bytesReceived;
        this.bytesSent = bytesSent;
        this.packetsReceived = packetsReceived;
        this.packetsSent = packetsSent;
        this.errorsReceived = errorsReceived;
        this.errorsSent = errorsSent;
        // Called once every counter is set, so it sees the final values.
        ProductSupport.init(this);
    }
}
