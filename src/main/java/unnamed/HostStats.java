/*
 * Holds five values about one host and gives them value semantics through equals, hashCode and the
 * positional product methods. The constructor, the equality chain, the hash chain and
 * productElement all take host, runtime, platform, uptime and memory in that order. A change to
 * one of these lists needs the same change in the others and in productArity.
 */
package unnamed;

public class HostStats implements SerializableMarker, Productlike  {
    public String getHost() {
        return host;
    }
    public String getRuntime() {
        return runtime;
    }
    public String getPlatform() {
        return platform;
    }
    public long getUptime() {
        return uptime;
    }
    public Uuid getMemory() {
        return memory;
    }
    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }
    @Override
    public boolean equals(Object o) {
        boolean bool = false;
        // The identity check returns true before any field is read. bool then records whether o is
        // a HostStats, and null fails instanceof and falls through to the final false.
        if (this == o) {
            return true;
        } else if (o instanceof HostStats) {
            bool = true;
        }
        if (bool) {
            HostStats other = (HostStats)o;
            String host = getHost();
            String host1 = other.getHost();
            // Each reference field is compared null-safely: two nulls match, and a null against a
            // value does not.
            if (host == null ? host1 == null : host.equals(host1)) {
                String runtime = getRuntime();
                String runtime1 = other.getRuntime();
                if (runtime == null ? runtime1 == null : runtime.equals(runtime1)) {
                    String platform = getPlatform();
                    String platform1 = other.getPlatform();
                    if (platform == null ? platform1 == null : platform.equals(platform1)) {
                        // uptime is a primitive long, so it is compared with == rather than
                        // equals.
                        if (getUptime() == other.getUptime()) {
                            Uuid memory = getMemory();
                            Uuid memory1 = other.getMemory();
                            if (memory == null ? memory1 == null : memory.equals(memory1)) {
                                // canEqual is asked of the other object, so a subclass that
                                // narrows canEqual makes equality fail whichever side equals is
                                // called on.
                                if (other.canEqual(this)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Mixes each field's hash into a fixed seed in field order, with uptime going through
        // longHash, then finalizes with the field count 5, so every field that equals compares
        // also feeds the hash.
        return HashCodes.finalizeHash(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(-889275714, HashCodes.anyHash(getHost())), HashCodes.anyHash(getRuntime())), HashCodes.anyHash(getPlatform())), HashCodes.longHash(getUptime())), HashCodes.anyHash(getMemory())), 5);
    }
    @Override
    public String productPrefix() {
        return "HostStats";
    }
    @Override
    public int productArity() {
        return 5;
    }
    @Override
    public Object productElement(int index) {
        Object o;
        // Index 3 returns uptime boxed as a Long. Any index outside 0 to 4, such as 5, throws
        // IndexOutOfBoundsException with the index as its message.
        switch (index) {
            case 0:
                o = getHost();
                break;
            case 1:
                o = getRuntime();
                break;
            case 2:
                o = getPlatform();
                break;
            case 3:
                o = NumberBoxer.boxLong(getUptime());
                break;
            case 4:
                o = getMemory();
                break;
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxInt(index).toString());
        }
        return o;
    }
    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }
    @Override
    public boolean canEqual(Object o) {
        return o instanceof HostStats;
    }

    private String host;
    private String runtime;
    private String platform;
    private long uptime;
    private Uuid memory;

    /**
     * Values are stored exactly as passed, with no null checks.
     */
    public HostStats(String host, String runtime, String platform, long uptime, Uuid memory) {
        this.host = host;
        this.runtime = runtime;
        this.platform = platform;
        this.uptime = uptime;
        this.memory = memory;
    }
}
