/*
 * Handles the two timer messages of LicensedActionEngine as a partial function. CheckFullInfo
 * calls startLicensed and then runActions. CheckActorSystemInfo calls runActions alone. Any other
 * message goes to the fallback, and isDefinedAt accepts exactly these two. Both checks compare
 * against the singleton MODULE$ values with null-safe equals.
 */
package unnamed;

public final class LicenseBehaviorLoop extends PartialFunctionBase implements SerializableMarker {

    private final LicensedActionEngine host;

    @Override
    public final Object applyOrElse(Object message, Transform fallback) {
        CheckFullInfo fullInfo = CheckFullInfo.MODULE$;
        Object fullInfoInput = message;
        
        Object result;
        
        if (fullInfo == null ? fullInfoInput == null : fullInfo.equals(fullInfoInput)) {
            // startLicensed must run before runActions. It may cancel the current timer and switch
            // to the faster CheckActorSystemInfo schedule before the new series is attached.
            host.startLicensed();
            host.runActions();
            result = UnitValue.INSTANCE;
        } else {
            CheckActorSystemInfo systemInfo = CheckActorSystemInfo.MODULE$;
            Object systemInfoInput = message;
            
            if (systemInfo == null ? systemInfoInput == null : systemInfo.equals(systemInfoInput)) {
                host.runActions();
                result = UnitValue.INSTANCE;
            } else {
                // Messages other than the two singletons are not handled here; the caller's
                // fallback gets them unchanged.
                result = fallback.apply(message);
            }
        }
        
        return result;
    }

    @Override
    public final boolean isDefinedAt(Object message) {
        CheckFullInfo fullInfo = CheckFullInfo.MODULE$;
        Object fullInfoRef = message;
        boolean result;
        
        if (fullInfo == null ? fullInfoRef == null : fullInfo.equals(fullInfoRef)) {
            result = true;
        } else {
            CheckActorSystemInfo systemInfo = CheckActorSystemInfo.MODULE$;
            Object systemInfoRef = message;
            result = systemInfo == null ? systemInfoRef == null : systemInfo.equals(systemInfoRef);
        }
        
        return result;
    }

    public LicenseBehaviorLoop(LicensedActionEngine host) {
        super();
        
        if (host == null) {
            throw new NullPointerException();
        } else {
            this.host = host;
        }
    }
}
