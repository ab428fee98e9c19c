/*
 * Caches parsed ConfigData by resource name for one class loader and one current config. If either
 * differs from the previous call, every entry is cleared before the lookup.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

class ConfigCache {
	private ConfigData config = null;
	private ClassLoader loader = null;
	private Map entries = new HashMap();

	synchronized ConfigData getOrLoad(ClassLoader loader, String resource, Callable updater) {
		if (loader != this.loader) {
			entries.clear();
			this.loader = loader;
		}
		// entries are dropped whenever the current config instance changes
		ConfigData currentConfig = ConfigRuntime.currentConfig();
		if (currentConfig != config) {
			this.entries.clear();
			this.config = currentConfig;
		}

		ConfigData parsed = (ConfigData) this.entries.get(resource);

		if (parsed == null) {
			try {
				// A miss calls the updater. Runtime exceptions pass through unchanged, checked
				// ones become ConfigLoadException, and a null result is rejected rather than
				// cached.
				parsed = (ConfigData) updater.call();
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				throw new ConfigLoadException(e.getMessage(), e);
			}

			if (parsed == null) {
				throw new ConfigBugException("null config from cache updater");
			}
			entries.put(resource, parsed);
		}

		return parsed;
	}
}
