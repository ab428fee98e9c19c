package unnamed;

/**
 * A key a processed event or span is remembered by, so that it is handled once.
 */
public interface Filter {
}
