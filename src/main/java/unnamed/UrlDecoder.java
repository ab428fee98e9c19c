/*
 * Singleton that decodes URL-encoded text as UTF-8 and returns null for null. The static block
 * creates the single instance, and the private constructor publishes it in MODULE$.
 */
package unnamed;

import java.net.URLDecoder;

public final class UrlDecoder {
	static {
		new UrlDecoder();
	}

	public String decode(String raw) {
		try {
			boolean isNull = raw == null;

			String result;
			if (!isNull) {
				// For example, "a%20b+c" decodes to "a b c": a plus sign becomes a space and
				// percent escapes become UTF-8 bytes.
				result = URLDecoder.decode(raw, "utf-8");

			} else {
				result = null;
			}

			return result;

		} catch (Throwable thrown) {

			throw rethrow(thrown);
		}
	}

	private UrlDecoder() {
		MODULE$ = this;
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
			throws T {
		throw (T) thrown;
	}

	public static UrlDecoder MODULE$;
}
