/*
 * Turns an optional license record into LicenseInformation. The single instance is created in the
 * static block and stored in MODULE$. An empty Flow yields a default with licensee "undefined", 10
 * nodes and an expiry computed from the current time. A KindWrapper holding a LicenseRecord copies
 * its name, node limit and expiry time. Any other Flow throws UnmatchedValueError.
 */
package unnamed;

public final class LicenseInfoParser {

    public static LicenseInfoParser MODULE$;

    public LicenseInformation parse(Flow flow) {
        LicenseInformation info;
        
        EmptyFlow empty = EmptyFlow$.MODULE$;
        Flow input = flow;
        
        if (empty == null ? input == null : empty.equals(input)) {
            // No license record: fall back to a default with a limited lifetime
            info = new LicenseInformation("undefined", 10, System.currentTimeMillis() + 7356144640L);
        } else {
            if (flow instanceof KindWrapper) {
                // The cast assumes the wrapped value is a LicenseRecord; any other value throws
                // ClassCastException here.
                LicenseRecord record = (LicenseRecord)((KindWrapper)flow).value();
                info = new LicenseInformation(record.name(), record.maxNodes(), record.expiryTime());
            } else {
                throw new UnmatchedValueError(flow);
            }
        }
        
        return info;
    }

    private LicenseInfoParser() {
        MODULE$ = this;
    }

    static {
        new LicenseInfoParser();
    }
}
