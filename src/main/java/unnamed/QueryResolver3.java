package unnamed;

/**
 * Turns request path and parameter strings into a Query3, delegating parsing and lookups to shared
 * support helpers.
 */
public class QueryResolver3 implements ChunkHost, RouteLookup, QueryBuilder {

    public QueryResolver3() {
        QueryBuilder2.register(this);
        RouteLookupSupport.init(this);
        ChunkParser.init(this);
    }

    public Flow parseExpression(String expression) {
        return ChunkParser.resolveChunks(this, expression);
    }

    public Resolution lookupFilter(String clientId, String query) {
        return RouteLookupSupport.lookupFilter(this, clientId, query);
    }

    @Override
    public Resolution lookupNode(String part) {
        return RouteLookupSupport.lookupNode(this, part);
    }

    @Override
    public Resolution lookupActorSystem(String part) {
        return RouteLookupSupport.lookupActorSystem(this, part);
    }

    @Override
    public Flow lookupDispatcher(String part) {
        return RouteLookupSupport.lookupDispatcher(this, part);
    }

    @Override
    public Flow lookupTag(String part) {
        return RouteLookupSupport.lookupTag(this, part);
    }

    @Override
    public Resolution lookupActorPath(String part) {
        return RouteLookupSupport.lookupActorPath(this, part);
    }

    @Override
    public Flow lookupPlayPattern(String part) {
        return RouteLookupSupport.lookupPlayPattern(this, part);
    }

    @Override
    public Flow lookupPlayController(String part) {
        return RouteLookupSupport.lookupPlayController(this, part);
    }

    /**
     * Parse and build a time range query based on source description.
     * @param source Source description for the query.
     * @return the time range if successful, failure message if
     * unsuccessful.
     */
    public Resolution parseSource(String source) {
        return QueryBuilder2.buildQuery(this, source);
    }

    @Override
    public Resolution resolve(Flow first,
            Flow second, Address evidence) {
        return QueryBuilder2.runQuery(this, first, second, evidence);
    }

    /**
     * Prepare query resources based on HTTP request parameters.
     * @param path HTTP request path.
     * @param params HTTP request parameters.
     * @return A failure or successful query parameters object.
     */

    public Resolution resolveQuery(String path, String params) {
        // Steps run in a fixed order: time range, then filter, then expression. The first Failure
        // stops the chain and its message is returned in a new failure.
        Resolution sourceResult = parseSource(params);
        Resolution result;
        if (sourceResult instanceof Failure) {
            Failure f = (Failure) sourceResult;
            String s = (String) f.getValue();
            result = ResultFactory.MODULE$.failures().failure(s);
        } else if (sourceResult instanceof Success) {
            Success success = (Success) sourceResult;
            TimeRange range = (TimeRange) success.getValue();
            // The filter is looked up only when the time range was parsed successfully.
            Resolution filterResult = lookupFilter(path,params);
            Resolution queryResult;
            if(filterResult instanceof Failure) {
              Failure f = (Failure) filterResult;
              String s = (String) f.getValue();
              queryResult = ResultFactory.MODULE$.failures().failure(s);
            } else if (filterResult instanceof Success){
              Success success2 = (Success) filterResult;
              Scope filter = (Scope) success2.getValue();
              // Expression parsing has no failure branch; its result goes into the query as
              // returned.
              Flow expression = parseExpression(params);
              queryResult = ResultFactory.MODULE$.successes().success(new Query3(range, filter, expression));
            }else{
              // A result that is neither Success nor Failure throws MatchError instead of becoming
              // a failure.
              throw new MatchError(filterResult);
            }
            result = queryResult;
        } else {
            throw new MatchError(sourceResult);
        }
        return result;
    }

}
