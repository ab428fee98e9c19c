/*
 * An immutable, serializable record of eight per-second rates for one point of a series. Equality,
 * hashing and text all work from the fields in constructor order, and equals and hashCode both use
 * the values array so they stay consistent with each other.
 */
package unnamed;

import java.util.Arrays;

/**
 * The message rates at one point of a message rate series, per second: received, received bytes,
 * told, asked, remote sent, remote received, remote sent bytes and remote received bytes.
 */
public class MessageRate implements java.io.Serializable {
    private final double received;
    private final double receivedBytes;
    private final double told;
    private final double asked;
    private final double remoteSent;
    private final double remoteReceived;
    private final double remoteSentBytes;
    private final double remoteReceivedBytes;

    public MessageRate(double received, double receivedBytes, double told, double asked, double remoteSent,
                       double remoteReceived, double remoteSentBytes, double remoteReceivedBytes) {
        this.received = received;
        this.receivedBytes = receivedBytes;
        this.told = told;
        this.asked = asked;
        this.remoteSent = remoteSent;
        this.remoteReceived = remoteReceived;
        this.remoteSentBytes = remoteSentBytes;
        this.remoteReceivedBytes = remoteReceivedBytes;
    }

    public double getReceived() {
        return received;
    }

    public double getReceivedBytes() {
        return receivedBytes;
    }

    public double getTold() {
        return told;
    }

    public double getAsked() {
        return asked;
    }

    public double getRemoteSent() {
        return remoteSent;
    }

    public double getRemoteReceived() {
        return remoteReceived;
    }

    public double getRemoteSentBytes() {
        return remoteSentBytes;
    }

    public double getRemoteReceivedBytes() {
        return remoteReceivedBytes;
    }

    /**
     * Builds a fresh array on each call, so equals and hashCode share no state; a new field has to
     * be added here and to toString to take part in them.
     */
    private double[] values() {
        return new double[] {received, receivedBytes, told, asked, remoteSent, remoteReceived, remoteSentBytes, remoteReceivedBytes};
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals compares doubles by their bit patterns, so two NaN rates count as equal
        // while 0.0 and -0.0 do not.
        return other instanceof MessageRate && Arrays.equals(values(), ((MessageRate) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        // Fields appear in constructor order, so a rate with received 1.5 prints starting
        // MessageRate(1.5, and ends with the remote received bytes.
        return "MessageRate(" + received + "," + receivedBytes + "," + told + "," + asked + "," + remoteSent + ","
            + remoteReceived + "," + remoteSentBytes + "," + remoteReceivedBytes + ")";
    }
}
