/*
 * Parses a request path and query string into a Query4. It runs three steps that can fail in a
 * fixed order, stops at the first failure, and then adds the two limits. The lookup methods are
 * what SpanResolver and QueryBuilder2 call back into, with this router passed along to them.
 */
package unnamed;

/**
 * Reads a span query from a request: the span type from the path (".../span/<kind>/<spanType>"),
 * the time range, the scope (node, actorSystem, dispatcher, tag, actorPath, playPattern,
 * playController) and the sampling and maxPoints limits from the query string. The first part that
 * cannot be read gives a Left with its message.
 */
public class QueryCompiler implements RouteLookup, QueryBuilder, QueryParamSettings {
    public Either parse(String path, String query) {
        // Span type is read first, so a bad path returns its Left before the query string is even
        // looked at.
        Either spanType = SpanResolver.resolveSpanType(this, path);
        if (spanType instanceof Left) {
            return spanType;
        }
        Either range = QueryBuilder2.buildQuery(this, query);
        if (range instanceof Left) {
            return range;
        }
        Either scope = SpanResolver.resolveSpanSpec(this, path, query);
        if (scope instanceof Left) {
            return scope;
        }
        // Each Right is unwrapped only after all three checks have passed, so these casts only
        // ever see Right values. Sampling and maxPoints are read last and never produce a Left
        // here.
        return new Right(new Query4((TimeRange) ((Right) range).value(), (Scope) ((Right) scope).value(),
            (String) ((Right) spanType).value(), QueryParamExtractor.extractSampling(this, query),
            QueryParamExtractor.extractMaxPoints(this, query)));
    }

    @Override
    public Either resolve(Flow start, Flow end, Address period) {
        return QueryBuilder2.runQuery(this, start, end, period);
    }

    @Override
    public Either lookupNode(String query) {
        return SpanResolver.resolveNode(this, query);
    }

    @Override
    public Either lookupActorSystem(String query) {
        return SpanResolver.resolveActorSystem(this, query);
    }

    @Override
    public Flow lookupDispatcher(String query) {
        return SpanResolver.resolveDispatcher(this, query);
    }

    @Override
    public Flow lookupTag(String query) {
        return SpanResolver.resolveTag(this, query);
    }

    @Override
    public Either lookupActorPath(String query) {
        return SpanResolver.resolveActorPath(this, query);
    }

    @Override
    public Flow lookupPlayPattern(String query) {
        return SpanResolver.resolvePlayPattern(this, query);
    }

    @Override
    public Flow lookupPlayController(String query) {
        return SpanResolver.resolvePlayController(this, query);
    }
}
