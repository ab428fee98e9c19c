package unnamed;

/**
 * A callback that processes a {@link TraceTree}.
 */
public interface Handler {
	/**
	 * Invoked with a resolved trace tree; nothing is returned to the caller.
	 */
	public void handle(final TraceTree resolvedTraceTree);
}
