package unnamed;

/**
 * Trait for route lookup.
 */
public interface RouteLookup {
	/**
	 * Looks up a node.
	 * @param query the query
	 * @return the looked up node
	 */
	Either lookupNode(String query);

	/**
	 * Looks up the actor system.
	 * @param query the query
	 * @return the actor system
	 */
	Either lookupActorSystem(String query);

	/**
	 * Looks up the dispatcher.
	 * @param query the query
	 * @return the dispatcher
	 */
	Flow lookupDispatcher(String query);

	/**
	 * Looks up the tag.
	 * @param query the query
	 * @return the tag
	 */
	Flow lookupTag(String query);

	/**
	 * Looks up the actor path.
	 * @param query the query
	 * @return the actor path
	 */
	Either lookupActorPath(String query);

	/**
	 * Looks up the play pattern.
	 * @param query the query
	 * @return the play pattern
	 */
	Flow lookupPlayPattern(String query);

	/**
	 * Looks up the play controller.
	 * @param query the query
	 * @return the play controller
	 */
	Flow lookupPlayController(String query);
}
