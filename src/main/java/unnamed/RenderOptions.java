package unnamed;

/**
 * Options for rendering configuration values as text.
 */
final class RenderOptions {
}
