/*
 * Names the three places a trace cache can keep its traces.
 */
package unnamed;

/**
 * Where a trace cache keeps its traces.
 */
public enum CacheLocation {
    LOCALHEAP, LOCALMEMORY, INCACHE
}
