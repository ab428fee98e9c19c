package unnamed;

/**
 * The type of a configuration value.
 */
enum ValueType {
	NUMBER, NULL
}
