package unnamed;

/**
 * True for results whose isValid is true. The checker argument is not stored.
 */
public final class IsLicensed extends UnaryFunctionBase implements SerializableMarker {


    public final boolean isLicensed(LicenseResult result) {
        return result.isValid();
    }

    @Override
    public final Object apply(Object v1) {
        return BoxSupport.boxBoolean(isLicensed((LicenseResult)v1));
    }

    public IsLicensed(ActorLicenseChecker outer) {
    }
}
