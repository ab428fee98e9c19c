/*
 * Loads settings at class initialization into a volatile, reassignable field.
 */
package unnamed;

class SettingsHolder {
	volatile static ConfigData settings = ConfigRuntime.loadSettings();
}
