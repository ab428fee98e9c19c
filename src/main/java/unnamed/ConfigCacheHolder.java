/*
 * Holds the single shared ConfigCache, created when this class initializes.
 */
package unnamed;

class ConfigCacheHolder {
	final static ConfigCache instance = new ConfigCache();
}
