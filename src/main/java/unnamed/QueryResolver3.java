/*
 * Turns an HTTP request path and parameter string into a Query3 or a failure message. resolveQuery
 * parses the time range from the parameters, then resolves the scope filter from path and
 * parameters, then parses the expression; the first Left stops the chain. Lookups for nodes, actor
 * systems, dispatchers, tags, actor paths and Play patterns or controllers go to SpanResolver.
 * Time range building goes to QueryBuilder2 and expression parsing to ChunkParser, each given this
 * instance. The constructor registers the instance with those three helpers.
 */
package unnamed;

public class QueryResolver3 implements ChunkLookup, RouteLookup, QueryBuilder {

    public QueryResolver3() {
        // Each helper receives this instance here, before any parse or resolve call passes it back
        // to them.
        QueryBuilder2.register(this);
        SpanResolver.init(this);
        ChunkParser.init(this);
    }

    public Flow parseExpression(String expression) {
        return ChunkParser.resolveChunks(this, expression);
    }

    public Either lookupFilter(String clientId, String query) {
        return SpanResolver.resolveSpanSpec(this, clientId, query);
    }

    @Override
    public Either lookupNode(String part) {
        return SpanResolver.resolveNode(this, part);
    }

    @Override
    public Either lookupActorSystem(String part) {
        return SpanResolver.resolveActorSystem(this, part);
    }

    @Override
    public Flow lookupDispatcher(String part) {
        return SpanResolver.resolveDispatcher(this, part);
    }

    @Override
    public Flow lookupTag(String part) {
        return SpanResolver.resolveTag(this, part);
    }

    @Override
    public Either lookupActorPath(String part) {
        return SpanResolver.resolveActorPath(this, part);
    }

    @Override
    public Flow lookupPlayPattern(String part) {
        return SpanResolver.resolvePlayPattern(this, part);
    }

    @Override
    public Flow lookupPlayController(String part) {
        return SpanResolver.resolvePlayController(this, part);
    }

    /**
     * Parse and build a time range query based on source description.
     * @param source Source description for the query.
     * @return the time range if successful, failure message if
     * unsuccessful.
     */
    public Either parseSource(String source) {
        return QueryBuilder2.buildQuery(this, source);
    }

    @Override
    public Either resolve(Flow first,
            Flow second, Address evidence) {
        return QueryBuilder2.runQuery(this, first, second, evidence);
    }

    /**
     * Prepare query resources based on HTTP request parameters.
     * @param path HTTP request path.
     * @param params HTTP request parameters.
     * @return A failure or successful query parameters object.
     */

    public Either resolveQuery(String path, String params) {
        Either sourceResult = parseSource(params);
        Either result;
        // A source failure stops here: neither the filter nor the expression is looked up.
        if (sourceResult instanceof Left) {
            Left f = (Left) sourceResult;
            String s = (String) f.getValue();
            // The failure is rebuilt through the registry's failure builder, keeping the same
            // message.
            result = SeriesRegistry.MODULE$.failures().failure(s);
        } else if (sourceResult instanceof Right) {
            Right success = (Right) sourceResult;
            TimeRange range = (TimeRange) success.getValue();
            // The filter receives both the path and the full parameter string.
            Either filterResult = lookupFilter(path,params);
            Either queryResult;
            if(filterResult instanceof Left) {
              Left f = (Left) filterResult;
              String s = (String) f.getValue();
              queryResult = SeriesRegistry.MODULE$.failures().failure(s);
            } else if (filterResult instanceof Right){
              Right success2 = (Right) filterResult;
              Scope filter = (Scope) success2.getValue();
              // Expression parsing returns a Flow, not an Either, so this step cannot fail; its
              // result, possibly empty, is stored as is.
              Flow expression = parseExpression(params);
              queryResult = SeriesRegistry.MODULE$.successes().success(new Query3(range, filter, expression));
            }else{
              throw new MatchError(filterResult);
            }
            result = queryResult;
        } else {
            // Any result that is neither Left nor Right surfaces as MatchError.
            throw new MatchError(sourceResult);
        }
        return result;
    }

}
