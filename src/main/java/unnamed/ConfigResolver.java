package unnamed;

/**
 * Resolves parameters taken from a request address into a time range, a scope and registered
 * queries, delegating every lookup to static helper classes that receive this instance.
 * resolveValue builds a time range and registers the query that minutesBetween creates from it;
 * resolveAll adds a scope lookup and, when both succeed, registers a scoped query carrying the
 * sampling and maximum-point options. A failure travels as a Left holding a name, which is then
 * looked up among the series registry's names. The constructor hands this instance to the helpers
 * before any lookup runs.
 */
public class ConfigResolver implements QueryParamSettings, RouteLookup, QueryBuilder {
    public Flow lookupSampling(String prefix){
        return QueryParamExtractor.extractSampling(this, prefix);
    }

    public Flow lookupMaxPoints(String prefix){
        return QueryParamExtractor.extractMaxPoints(this, prefix);
    }

    public Either lookupScope(String controller, String action){
        return SpanResolver.resolveSpanSpec(this, controller, action);
    }

    @Override
    public Either lookupNode(String action){
        return SpanResolver.resolveNode(this, action);
    }

    @Override
    public Either lookupActorSystem(String action){
        return SpanResolver.resolveActorSystem(this, action);
    }

    @Override
    public Flow lookupDispatcher(String action){
        return SpanResolver.resolveDispatcher(this, action);
    }

    @Override
    public Flow lookupTag(String action){
        return SpanResolver.resolveTag(this, action);
    }

    @Override
    public Either lookupActorPath(String action){
        return SpanResolver.resolveActorPath(this, action);
    }

    @Override
    public Flow lookupPlayPattern(String action){
        return SpanResolver.resolvePlayPattern(this, action);
    }

    @Override
    public Flow lookupPlayController(String action){
        return SpanResolver.resolvePlayController(this, action);
    }

    @Override
    public Either resolve(Flow path, Flow timeRange, Address addr){
        return QueryBuilder2.runQuery(this, path, timeRange, addr);
    }

    /**
     * Stops at the first failure: a Left from the time range skips the scope lookup, and a Left
     * from the scope skips the sampling and max-points lookups. The same addr string serves as the
     * action for lookupScope and as the prefix for the option lookups.
     */
    public Either resolveAll(String resource, String addr) {
        Either timeRange = resolveValue(addr);
        Either val;

        if (timeRange instanceof Left) {
            String name = (String)((Left)timeRange).value();
            val = SeriesRegistry.MODULE$.names().lookup(name);
        } else {
            if (!(timeRange instanceof Right)) {
                throw new MatchError(timeRange);
            }

            // The success value of resolveValue, which is the result of the registry add, is used
            // here as the TimeRange.
            TimeRange range = (TimeRange)((Right)timeRange).value();
            Either path = lookupScope(resource, addr);
            Either val2;

            if (path instanceof Left) {
                String name = (String)((Left)path).value();
                val2 = SeriesRegistry.MODULE$.names().lookup(name);
            } else {
                if (!(path instanceof Right)) {
                    throw new MatchError(path);
                }

                Scope scope = (Scope)((Right)path).value();
                Flow sampling = lookupSampling(addr);
                Flow maxPoints = lookupMaxPoints(addr);
                // Sampling and maxPoints are optional flows passed through as they are; only the
                // range and the scope must have resolved.
                val2 = SeriesRegistry.MODULE$.queries().add(new ScopedQuery(range, scope, sampling, maxPoints));
            }

            val = val2;
        }

        return val;
    }

    /**
     * Builds the time range from the address; a Left from the builder is returned unchanged, and a
     * Right leads to a new query over the range's start and end being added to the registry.
     */
    public Either resolveValue(String addr){
        Either res = QueryBuilder2.buildQuery(this, addr);
        Either val;

        if (res instanceof Left) {
            val = (Left)res;
        } else {
            if (!(res instanceof Right)) {
                throw new MatchError(res);
            }

            TimeRange range = (TimeRange)((Right)res).value();
            val = SeriesRegistry.MODULE$.queries().add(TimeRangeFactory.MODULE$.minutesBetween(range.getStart(), range.getEnd()));
        }

        return val;
    }

    /**
     * Each helper is given this instance here, before any of the lookup methods above can delegate
     * to it.
     */
    public ConfigResolver(){
        QueryBuilder2.register(this);
        SpanResolver.init(this);
        QueryParamExtractor.configure(this);
    }
}
