package unnamed;

import java.util.TimeZone;

/**
 * Holds the {@link TimeZone} with the ID "UTC".
 *
 * @see TimeZone
 */
public final class UtcTimeZoneHolder implements Function {
	public static UtcTimeZoneHolder MODULE$;

	private final TimeZone zone;

	public TimeZone getZone() {
		return this.zone;
	}

	private UtcTimeZoneHolder() {
		MODULE$ = this;
		// Looked up once at class load; getZone returns this same instance on every call.
		zone = TimeZone.getTimeZone("UTC");
	}

	static {
		new UtcTimeZoneHolder();
	}
}
