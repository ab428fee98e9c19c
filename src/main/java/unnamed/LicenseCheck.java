/*
 * An interface whose single method yields a LicenseResult for an actor path string.
 */
package unnamed;

/**
 * Checks an actor path against the licence.
 */
public interface LicenseCheck {
   LicenseResult verify(String actorPath);
}
