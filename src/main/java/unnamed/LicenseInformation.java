/*
 * An immutable license description: the licensee, the largest node count and the expiry time as a
 * millisecond timestamp. Both checkers compare expiryTime against System.currentTimeMillis.
 * LicenseState treats maxNodes as the count of new nodes that makes it valid, and a limit of 0
 * makes it valid from the start. Equality, hashing and printing follow the three fields through
 * the product members, and each instance registers with SerialRegistry.
 */
package unnamed;

public class LicenseInformation implements SerializableMarker, Productlike {

    private final String licensee;
    private final int maxNodes;
    /**
     * Compared directly with System.currentTimeMillis, so it must use the same epoch-millisecond
     * scale.
     */
    private final long expiryTime;

    public String getLicensee() {
        return licensee;
    }

    public int getMaxNodes() {
        return maxNodes;
    }

    public long getExpiryTime() {
        return expiryTime;
    }

    @Override
    public String productPrefix() {
        return "LicenseInformation";
    }

    @Override
    public int productArity() {
        return 3;
    }

    @Override
    public Object productElement(int i) {
        Object o;

        switch(i) {
        case 0: {
            o = getLicensee();
            break;
        }
        case 1: {
            o = BoxSupport.boxInt(getMaxNodes());
            break;
        }
        case 2: {
            o = BoxSupport.boxLong(getExpiryTime());
            break;
        }
        default: {
            throw new IndexOutOfBoundsException(BoxSupport.boxInt(i).toString());
        }
        }
        
        return o;
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof LicenseInformation;
    }

    @Override
    public int hashCode() {
        int state = -889275714;
        state = HashCodes.mix(state, HashCodes.hashObject(getLicensee()));
        // maxNodes is mixed as a raw int, while the long expiry goes through hashLong first, so
        // that all 64 bits take part.
        state = HashCodes.mix(state, getMaxNodes());
        state = HashCodes.mix(state, HashCodes.hashLong(getExpiryTime()));
        return HashCodes.finalizeHash(state, 3);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }

    @Override
    public boolean equals(Object o) {
        boolean result = this == o;
        
        if (!result) {
            result = o instanceof LicenseInformation;
        
            if (result) {
                LicenseInformation other = (LicenseInformation)o;
                
                String currentlicensee = getLicensee();
                String otherlicensee = other.getLicensee();
                
                // The && chain stops at the first unequal field. For example, two licenses that
                // differ only in expiryTime fail on the third test, before canEqual is asked.
                result = ((currentlicensee == null ? otherlicensee == null : currentlicensee.equals(otherlicensee)) && 
                    (getMaxNodes() == other.getMaxNodes()) && (getExpiryTime() == other.getExpiryTime()) && 
                         other.canEqual(this));
            }
        }
        
        return result;
    }

    public LicenseInformation(String licensee, int maxNodes, long expiryTime) {
        this.licensee = licensee;
        this.maxNodes = maxNodes;
        this.expiryTime = expiryTime;
        SerialRegistry.register(this);
    }
}
