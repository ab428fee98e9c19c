/*
 * Singleton that builds Scopes and supplies their empty parts. Create computes the enabled flag
 * from the span name before calling the constructor, and every empty and default accessor returns
 * the shared EmptyFlow singleton.
 */
package unnamed;

public final class ScopeCompanion implements SerializableMarker {
    public static ScopeCompanion MODULE$;

    static {
        new ScopeCompanion();
    }

    public Scope create(Flow spanName, Flow tags, Flow baggage, Flow logs, Flow events, Flow links,
                        Flow resourceAttrs) {
        // enabled only when a span name is present and its parsed text starts with "$"
        Object jobEnabled = spanName.map(new IsDollarPrefixed()).getOrElse(new FalseDefault());
        // JobEnabled is a boxed Boolean from either IsDollarPrefixed or FalseDefault. For example,
        // an empty span name gives false, and a name whose parsed text is "$x" gives true.
        return new Scope(BoxesRunTime.unboxToBoolean(jobEnabled), spanName, tags, baggage, logs, events, links,
            resourceAttrs);
    }

    public Flow emptySpanName() {
        return EmptyFlow.MODULE$;
    }

    public Flow emptyTags() {
        return EmptyFlow.MODULE$;
    }

    public Flow emptyBaggage() {
        return EmptyFlow.MODULE$;
    }

    public Flow emptyLogs() {
        return EmptyFlow.MODULE$;
    }

    public Flow emptyEvents() {
        return EmptyFlow.MODULE$;
    }

    public Flow emptyLinks() {
        return EmptyFlow.MODULE$;
    }

    public Flow emptyResources() {
        return EmptyFlow.MODULE$;
    }

    /** The default of each create parameter, under the names the scope-building mappers call. */
    public Flow defaultSpanName() {
        return emptySpanName();
    }

    public Flow defaultTags() {
        return emptyTags();
    }

    public Flow defaultLogs() {
        return emptyLogs();
    }

    /**
     * DefaultName returns the events default, not a span-name default.
     */
    public Flow defaultName() {
        return emptyEvents();
    }

    public Flow defaultLinks() {
        return emptyLinks();
    }

    public Flow defaultResources() {
        return emptyResources();
    }

    private ScopeCompanion() {
        MODULE$ = this;
    }
}
