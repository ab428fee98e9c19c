/*
 * Adds nothing to tC; Timestamp implements it.
 */
package unnamed;

public interface TimestampOrBuilder extends tC {
}
