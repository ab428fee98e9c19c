/*
 * Parses request path parameters into a query. Each lookup method delegates to a static helper in
 * PagingParamResolver, SpanResolver or QueryBuilder2 and passes this instance along. resolveAll
 * chains the lookups that return Either: the first Left stops the chain, and its string is
 * resolved through SeriesRegistry's lookup registry. If every lookup succeeds, the results are
 * combined into a Query2 and registered with SeriesRegistry's writer. The constructor binds this
 * instance to all three helpers.
 */
package unnamed;

public class ParamResolver implements IdResolver, RouteLookup, QueryBuilder {
    public final int level;

    /**
     * Delegates to PagingParamResolver.resolveOffset. resolveAll uses the result as the Query2
     * page and falls back to ConstantOneSupplier when the result is empty.
     */
    public Flow resolveName(String path) {
        return PagingParamResolver.resolveOffset(this, path);
    }

    /**
     * Delegates to PagingParamResolver.resolveLimit. resolveAll uses the result as the Query2 page
     * size and falls back to FieldValueSupplier when the result is empty.
     */
    public Flow resolveAlias(String path) {
        return PagingParamResolver.resolveLimit(this, path);
    }

    @Override
    public Flow resolveId(String path) {
        return PagingParamResolver.parseIntOption(this, path);
    }

    @Override
    public Either lookupNode(String path) {
        return SpanResolver.resolveNode(this, path);
    }

    @Override
    public Either lookupActorSystem(String path) {
        return SpanResolver.resolveActorSystem(this, path);
    }

    @Override
    public Flow lookupDispatcher(String path) {
        return SpanResolver.resolveDispatcher(this, path);
    }

    @Override
    public Flow lookupTag(String path) {
        return SpanResolver.resolveTag(this, path);
    }

    @Override
    public Either lookupActorPath(String path) {
        return SpanResolver.resolveActorPath(this, path);
    }

    @Override
    public Flow lookupPlayPattern(String path) {
        return SpanResolver.resolvePlayPattern(this, path);
    }

    @Override
    public Flow lookupPlayController(String path) {
        return SpanResolver.resolvePlayController(this, path);
    }

    public Either resolveValue(String path) {
        return QueryBuilder2.buildQuery(this, path);
    }

    @Override
    public Either resolve(Flow actorSystem, Flow dispatcher, Address path) {
        return QueryBuilder2.runQuery(this, actorSystem, dispatcher, path);
    }

    /**
     * Steps, in order: time range, node, then the unconditional Flow lookups and paging values,
     * then actor system, then registration. Each Either step either ends the method on Left or
     * continues on Right. Any other subtype raises MatchError.
     */
    public Either resolveAll(String path) {
        Either valueResult = this.resolveValue(path);
        Either result;
        // A Left from the time-range step carries an id. The registry lookup of that id becomes
        // the whole result, and no other parameter is read.
        if (valueResult instanceof Left) {
            Left valueError = (Left) valueResult;
            String id = (String) valueError.value();
            result = SeriesRegistry.INSTANCE.lookupRegistry().lookup(id);
        } else {
            if (!(valueResult instanceof Right)) {
                throw new MatchError(valueResult);
            }

            Right valueRight = (Right) valueResult;
            TimeRange ruleQuery = (TimeRange) valueRight.value();
            // A node failure is reported in the same way, through the registry lookup of the
            // Left's id.
            Either nodeResult = this.lookupNode(path);
            Either nodeOutcome;
            if (nodeResult instanceof Left) {
                Left nodeError = (Left) nodeResult;
                String id = (String) nodeError.value();
                nodeOutcome = SeriesRegistry.INSTANCE.lookupRegistry().lookup(id);
            } else {
                if (!(nodeResult instanceof Right)) {
                    throw new MatchError(nodeResult);
                }

                Right nodeRight = (Right) nodeResult;
                Flow nodeQuery = (Flow) nodeRight.value();
                // These lookups have no failure branch, so they run before the actor-system check.
                // A Left from that check then discards their values.
                Flow instanceQuery = this.lookupDispatcher(path);
                Flow regionQuery = this.lookupTag(path);
                int limit = NumberBoxer.unboxInt(this.resolveName(path).getOrElse(new ConstantOneSupplier(this)));
                int offset = NumberBoxer.unboxInt(this.resolveAlias(path).getOrElse(new FieldValueSupplier(this)));
                Flow playPattern = this.lookupPlayPattern(path);
                Flow playController = this.lookupPlayController(path);
                // The actor system is checked last. Only its Right value (the aggregation rule)
                // leads to a Query2 being registered.
                Either systemResult = this.lookupActorSystem(path);
                Either systemOutcome;
                if (systemResult instanceof Left) {
                    Left systemError = (Left) systemResult;
                    String id = (String) systemError.value();
                    systemOutcome = SeriesRegistry.INSTANCE.lookupRegistry().lookup(id);
                } else {
                    if (!(systemResult instanceof Right)) {
                        throw new MatchError(systemResult);
                    }

                    Right systemRight = (Right) systemResult;
                    Flow aggRule = (Flow) systemRight.value();
                    SeriesWriter writer = SeriesRegistry.INSTANCE.writerRegistry();
                    Flow name = ScopeCompanion.MODULE$.emptySpanName();
                    // The Scope is built from an empty span name plus tag, node, dispatcher,
                    // aggregation rule, play pattern and play controller, in that order.
                    // resolveName's value fills the page slot and resolveAlias's value fills the
                    // page size slot.
                    systemOutcome = writer.register(new Query2(ruleQuery, ScopeCompanion.MODULE$.create(name, regionQuery, nodeQuery, instanceQuery, aggRule, playPattern, playController), limit, offset));
                }
                nodeOutcome = systemOutcome;
            }
            result = nodeOutcome;
        }
        return result;
    }

    /**
     * level is assigned before the three registrations, so any helper that reads it while
     * registering sees the final value.
     */
    public ParamResolver(int level) {
        this.level = level;
        QueryBuilder2.register(this);
        SpanResolver.init(this);
        PagingParamResolver.bindResolver(this);
    }
}
