package unnamed;

import java.io.Serializable;

/**
 * Where a configuration value was read from, e.g. "application.conf: 12".
 */
final class ValueOrigin implements Serializable {
	private final String description;

	ValueOrigin(final String description) {
		this.description = description;
	}

	public String description() {
		return this.description;
	}

	@Override
	public String toString() {
		return "ValueOrigin(" + this.description + ")";
	}
}
