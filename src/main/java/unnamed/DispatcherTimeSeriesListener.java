package unnamed;

/**
 * Store target for dispatcher series. Binding and queries go through the outer actor's system.
 */
public final class DispatcherTimeSeriesListener
implements StoreTarget {
    private final DispatcherTimeSeriesActor actor;

    @Override
    public void bind(Folder folder) {
        this.actor.system.subscribeStream(folder);
    }

    public Flow queryDispatcher(DispatcherGroupBy groupBy) {
        // Looks up by four key fields; the tag is not passed.
        return this.actor.system.lookup(groupBy.getSelector(), groupBy.getHost(), groupBy.getDispatcherName(), groupBy.getActorPath());
    }

    @Override
    public Flow find(Object groupBy) {
        return this.queryDispatcher((DispatcherGroupBy) groupBy);
    }

    public DispatcherTimeSeriesListener(DispatcherTimeSeriesActor outer) {
        if (outer == null) {
            throw new NullPointerException();
        }
        this.actor = outer;
    }
}
