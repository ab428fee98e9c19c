/*
 * Store target that forwards binding and lookups to the owning actor's StatsReader, turning a
 * GroupBy4 key into the reader's stats for that key's keys and aggregate.
 */
package unnamed;

public final class PlayStatsStageFactory implements StoreTarget {

	private final PlayStatsActor owner;
	
	@Override
	public void bind(Folder folder) {
		owner.flowFactory.attach(folder);
	}

	public Flow createStage(GroupBy4 group) {
		return owner.flowFactory.fetchStats(group.getKeys(), group.getAggregate());
	}

	@Override
	public Flow find(Object o) {
		return createStage((GroupBy4) o);
	}
	
	public PlayStatsStageFactory(PlayStatsActor actor) {
		// A null owner is rejected at once, so owner is never null afterwards.
		if (actor == null) {
			throw new NullPointerException();
		} else {
			owner = actor;
		}
	}
}
