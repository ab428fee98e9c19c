/*
 * An interface whose single method yields a LicenseResult for a string value.
 */
package unnamed;

/**
 * Checks a value (an actor system, a node) against the licence.
 */
public interface LicenseGate {
   LicenseResult checkLicense(String value);
}
