package unnamed;

/**
 * A configuration value does not have the type or range its reader asked for.
 */
class WrongTypeException extends RuntimeException {

	WrongTypeException(final ValueOrigin origin, final String path, final String expected, final String actual) {
		super(origin.description() + ": " + path + " has type " + actual + " rather than " + expected);
	}
}
