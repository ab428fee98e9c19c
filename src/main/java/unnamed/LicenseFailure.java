/*
 * Extracts the failure list from a LicenseResult. ActorLicenseChecker applies it to each result
 * its IsLicensed filter did not drop. The outer argument is not stored.
 */
package unnamed;

public final class LicenseFailure extends UnaryFunctionBase implements SerializableMarker {

    public final KindSeq getFailure(LicenseResult result) {
        return result.getFailure();
    }

    @Override
    public final Object apply(Object v1) {
        return getFailure((LicenseResult)v1);
    }

    public LicenseFailure(ActorLicenseChecker outer) {
    }
}
