package unnamed;

/**
 * Extension registry of a descriptor file; the trace messages declare no extensions.
 */
public final class sU {
}
