/*
 * Holds an immutable record of a resolved request: a name, a path, a KindSeq of failures, and the
 * host, method and query strings. Its product members give it value semantics. productElement
 * lists the six fields in constructor order; toString and hashCode are computed by ProductRuntime
 * from this product; equals compares the fields null-safely in that same order and finishes with a
 * mutual canEqual check. Each instance registers with SerialRegistry once its fields are set.
 */
package unnamed;

public class ActionResolvedInfo implements SerializableMarker, Productlike {

    private final String name;
    private final String path;
    /**
     * The only field that is not a String. Equality here relies on KindSeq's own equals.
     */
    private final KindSeq failure;
    private final String host;
    private final String method;
    private final String query;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public KindSeq getFailure() {
        return failure;
    }

    public String getHost() {
        return host;
    }

    public String getMethod() {
        return method;
    }

    public String getQuery() {
        return query;
    }

    @Override
    public String productPrefix() {
        return "ActionResolvedInfo";
    }

    @Override
    public int productArity() {
        // Must match the six cases in productElement, because ProductRuntime reads the fields
        // through these two methods.
        return 6;
    }

    /**
     * Index 0 is name, 1 is path, 2 is failure, 3 is host, 4 is method and 5 is query. Any other
     * index throws IndexOutOfBoundsException carrying the index, for example "6".
     */
    @Override
    public Object productElement(int i) {
        Object o;

        switch(i) {
        case 0: {
            o = getName();
            break;
        }
        case 1: {
            o = getPath();
            break;
        }
        case 2: {
            o = getFailure();
            break;
        }
        case 3: {
            o = getHost();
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
        return o instanceof ActionResolvedInfo;
    }

    /**
     * Unlike the other records here, the hash is not mixed field by field in this class.
     * ProductRuntime computes it from this product, so productArity and productElement must stay
     * correct for the hash to cover all fields.
     */
    @Override
    public int hashCode() {
        return ProductRuntime.MODULE$.productHash(this);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity first. It then tests each of the six fields in declaration order and
        // stops at the first mismatch; two nulls count as equal.
        boolean result = this == o;
        
        if (!result) {
            result = o instanceof ActionResolvedInfo;
        
            if (result) {
                ActionResolvedInfo other = (ActionResolvedInfo)o;
                
                String currentname = getName();
                String othername = other.getName();
                
                result = currentname == null ? othername == null : currentname.equals(othername);
                
                if (result) {
                    String currentpath = getPath();
                    String otherpath = other.getPath();
                    
                    result = currentpath == null ? otherpath == null : currentpath.equals(otherpath);
                    
                    if (result) {
                        KindSeq currentfailure = getFailure();
                        KindSeq otherfailure = other.getFailure();
            
                        result = currentfailure == null ? otherfailure == null : currentfailure.equals(otherfailure);
                    
                        if (result) {
                            String currenthost = getHost();
                            String otherhost = other.getHost();
                            
                            result = currenthost == null ? otherhost == null : currenthost.equals(otherhost);
                            
                            if (result) {
                                String currentmethod = getMethod();
                                String othermethod = other.getMethod();
                                
                                result = currentmethod == null ? othermethod == null : currentmethod.equals(othermethod);
                                
                                if (result) {
                                    String currentquery = getQuery();
                                    String otherquery = other.getQuery();
                                    
                                    result = currentquery == null ? otherquery == null : currentquery.equals(otherquery);
                                    
                                    if (result) {
                                        // Lets a subclass refuse equality through canEqual even
                                        // when every field matches, so a.equals(b) and b.equals(a)
                                        // give the same answer.
                                        result = other.canEqual(this);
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
     * Keeps the references as passed. A null failure sequence is allowed and compares equal only
     * to another null.
     */
    public ActionResolvedInfo(String name, String path, KindSeq failure, String host, String method, String query) {
        this.name = name;
        this.path = path;
        this.failure = failure;
        this.host = host;
        this.method = method;
        this.query = query;
        SerialRegistry.register(this);
    }
}
