/*
 * Adds nothing to Registry; its package-private constructor limits creation to this package.
 */
package unnamed;

/**
 * The descriptor file of the trace messages.
 */
public final class sM extends Registry {
   sM() {
   }
}
