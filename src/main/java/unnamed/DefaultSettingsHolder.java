/*
 * Loads the default ConfigData once, when this holder class first initializes.
 */
package unnamed;

class DefaultSettingsHolder {
	final static ConfigData defaults = ConfigRuntime.loadDefaults();
}
