package unnamed;

/**
 * The request of a Play action event (ActionRequestInfo).
 */
public interface RouteRecord {
}
