package unnamed;

/**
 * The handler a Play route resolved to: NoHandler, EssentialAction or WebSocket.
 */
public interface RouteHandler {
}
