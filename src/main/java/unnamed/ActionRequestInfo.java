/*
 * Holds one immutable record of an incoming request: a timestamp, the host, path, method and query
 * strings, and three StatsSummary values for the request, its headers and its body. Value
 * behaviour comes from the product members, and equality, hashing and printing all follow them.
 * productElement exposes the fields by index in constructor order. equals and hashCode use the
 * same eight fields, and equals also runs a mutual canEqual check. Each instance registers itself
 * with SerialRegistry when it is built.
 */
package unnamed;

public class ActionRequestInfo implements RouteRecord, SerializableMarker, Productlike {

    /**
     * A primitive long, so productElement boxes it, hashCode hashes it with hashLong, and equals
     * compares it with == before any object field.
     */
    private final long timestamp;
    private final StatsSummary request;
    private final String host;
    private final String path;
    private final String method;
    private final String query;
    private final StatsSummary headers;
    private final StatsSummary body;

    public long getTimestamp() {
        return timestamp;
    }

    public StatsSummary getRequest() {
        return request;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }

    public String getMethod() {
        return method;
    }

    public String getQuery() {
        return query;
    }

    public StatsSummary getHeaders() {
        return headers;
    }

    public StatsSummary getBody() {
        return body;
    }

    @Override
    public String productPrefix() {
        return "ActionRequestInfo";
    }

    @Override
    public int productArity() {
        // Must stay equal to the number of cases in productElement and to the count passed to
        // finalizeHash in hashCode, or iteration and hashing will disagree with the fields.
        return 8;
    }

    /**
     * Maps an index to a field in constructor order: 0 is timestamp, 1 is request, and so on up to
     * 7 for body. Any other index, including a negative one, throws; for example 8 throws
     * IndexOutOfBoundsException with the message "8".
     */
    @Override
    public Object productElement(int i) {
        Object o;

        switch(i) {
        case 0: {
            // The return type is Object, so the long is boxed here; every other case returns its
            // reference unchanged, which may be null.
            o = BoxSupport.boxLong(getTimestamp());
            break;
        }
        case 1: {
            o = getRequest();
            break;
        }
        case 2: {
            o = getHost();
            break;
        }
        case 3: {
            o = getPath();
            break;
        }
        case 4: {
            o = getMethod();
            break;
        }
        case 5: {
            o = getQuery();
            break;
        }
        case 6: {
            o = getHeaders();
            break;
        }
        case 7: {
            o = getBody();
            break;
        }
        default: {
            throw new IndexOutOfBoundsException(BoxSupport.boxInt(i).toString());
        }
        }
        
        return o;
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof ActionRequestInfo;
    }

    @Override
    public int hashCode() {
        // Starts from a fixed seed and mixes in each field in productElement order. The result
        // changes if two fields are swapped, so the order must match the order equals and
        // productElement use.
        int state = -889275714;
        state = HashCodes.mix(state, HashCodes.hashLong(getTimestamp()));
        state = HashCodes.mix(state, HashCodes.hashObject(getRequest()));
        state = HashCodes.mix(state, HashCodes.hashObject(getHost()));
        state = HashCodes.mix(state, HashCodes.hashObject(getPath()));
        state = HashCodes.mix(state, HashCodes.hashObject(getMethod()));
        state = HashCodes.mix(state, HashCodes.hashObject(getQuery()));
        state = HashCodes.mix(state, HashCodes.hashObject(getHeaders()));
        state = HashCodes.mix(state, HashCodes.hashObject(getBody()));
        // The 8 is the field count and must follow productArity if a field is added or removed.
        return HashCodes.finalizeHash(state, 8);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once, so none of the nested field checks run.
        boolean result = this == o;
        
        if (!result) {
            result = o instanceof ActionRequestInfo;
        
            if (result) {
                ActionRequestInfo other = (ActionRequestInfo)o;
                
                // The checks below stop at the first field that differs. Each object field is
                // compared null-safely, so two null hosts count as equal, while a null and a
                // non-null host do not.
                result = getTimestamp() == other.getTimestamp();
                
                if (result) {
                    StatsSummary currentrequest = getRequest();
                    StatsSummary otherrequest = other.getRequest();
                    
                    result = currentrequest == null ? otherrequest == null : currentrequest.equals(otherrequest);
                    
                    if (result) {
                        String currenthost = getHost();
                        String otherhost = other.getHost();
                        
                        result = currenthost == null ? otherhost == null : currenthost.equals(otherhost);
                        
                        if (result) {
                            String currentpath = getPath();
                            String otherpath = other.getPath();
                            
                            result = currentpath == null ? otherpath == null : currentpath.equals(otherpath);
                            
                            if (result) {
                                String currentmethod = getMethod();
                                String othermethod = other.getMethod();
                                
                                result = currentmethod == null ? othermethod == null : currentmethod.equals(othermethod);
                                
                                if (result) {
                                    String currentquery = getQuery();
                                    String otherquery = other.getQuery();
                                    
                                    result = currentquery == null ? otherquery == null : currentquery.equals(otherquery);
                                    
                                    if (result) {
                                        StatsSummary currentheaders = getHeaders();
                                        StatsSummary otherheaders = other.getHeaders();
                                        
                                        result = currentheaders == null ? otherheaders == null : currentheaders.equals(otherheaders);
                                        
                                        if (result) {
                                            StatsSummary currentbody = getBody();
                                            StatsSummary otherbody = other.getBody();
                            
                                            result = currentbody == null ? otherbody == null : currentbody.equals(otherbody);
                                            
                                            if (result) {
                                                // Last, the other object's canEqual must accept this
                                                // one, so a subclass that narrows canEqual still
                                                // keeps equals symmetric.
                                                result = other.canEqual(this);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        return result;
    }

    /**
     * Stores each argument as given with no null checks; null strings or summaries are kept and
     * handled by the null-safe branches in equals.
     */
    public ActionRequestInfo(long timestamp, StatsSummary request, String host, String path, String method, String query, StatsSummary headers, StatsSummary body) {
        this.timestamp = timestamp;
        this.request = request;
        this.host = host;
        this.path = path;
        this.method = method;
        this.query = query;
        this.headers = headers;
        this.body = body;
        // Runs after every field is assigned, so SerialRegistry receives a fully built record.
        SerialRegistry.register(this);
    }
}
