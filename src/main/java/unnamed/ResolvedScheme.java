package unnamed;

import java.util.Objects;

/**
 * The address part of an actor path URI: protocol, system and, for a remote system, host and port.
 */
public final class ResolvedScheme {
    private final String protocol;
    private final String system;
    private final Flow host;
    private final Flow port;

    public ResolvedScheme(String protocol, String system, Flow host, Flow port) {
        this.protocol = protocol;
        this.system = system;
        this.host = host;
        this.port = port;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getSystem() {
        return system;
    }

    public Flow getHost() {
        return host;
    }

    public Flow getPort() {
        return port;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResolvedScheme)) {
            return false;
        }
        ResolvedScheme that = (ResolvedScheme) other;
        return Objects.equals(protocol, that.protocol) && Objects.equals(system, that.system)
            && Objects.equals(host, that.host) && Objects.equals(port, that.port);
    }

    @Override
    public int hashCode() {
        return Objects.hash(protocol, system, host, port);
    }

    @Override
    public String toString() {
        return host.isEmpty() ? protocol + "://" + system : protocol + "://" + system + "@" + host.get() + ":" + port.get();
    }
}
