/*
 * An immutable four-field query value: a time range, a Scope body, a page and a page size.
 * ParamResolver.resolveAll builds it and passes it to SeriesWriter.register. Fields are exposed by
 * position for ProductRuntime. equals and hashCode cover all four fields, so equal queries hash
 * alike.
 */
package unnamed;

public class Query2 implements Applicable, Productlike {
    private final TimeRange context;
    private final Scope body;
    private final int page;
    private final int pageSize;

    public TimeRange getContext() {
        return this.context;
    }

    public Scope getBody() {
        return this.body;
    }

    public int getPage() {
        return this.page;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    @Override
    public String productPrefix() {
        return "Query";
    }

    @Override
    public int productArity() {
        return 4;
    }

    /**
     * The positions follow constructor order. The two int fields are boxed, and an index outside
     * 0–3 throws IndexOutOfBoundsException.
     */
    @Override
    public Object productElement(int i) {
        Object o;
        switch (i) {
            case 0:
                o = this.getContext();
                break;
            case 1:
                o = this.getBody();
                break;
            case 2:
                o = NumberBoxer.boxInt(this.getPage());
                break;
            case 3:
                o = NumberBoxer.boxInt(this.getPageSize());
                break;
            default:
                throw new IndexOutOfBoundsException(NumberBoxer.boxInt(i).toString());
        }

        return o;
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.INSTANCE.productIterator(this);
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof Query2;
    }

    @Override
    public int hashCode() {
        // Mixes a fixed seed with the context hash, the body hash, the page and the page size in
        // that order, and finishes with the arity 4.
        return HashCodes.finish(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(-889275714, HashCodes.hash(this.getContext())), HashCodes.hash(this.getBody())), this.getPage()), this.getPageSize()), 4);
    }

    @Override
    public String toString() {
        return ProductRuntime.INSTANCE.productToString(this);
    }

    @Override
    public boolean equals(Object other) {
        // The labelled blocks compare the object fields first. Any null-safe mismatch in context
        // or body reaches the false return. A matching body breaks out of fieldsMatch and skips
        // that return, and the int fields and canEqual are compared after it. Example: equal
        // context and body with page 1 against page 2 gives false.
        if (this != other) {
            Query2 candidate = other instanceof Query2 ? (Query2) other : null;
            if (candidate != null) {
                boolean same;
                fieldsMatch:
                {
                    mismatch:
                    {
                        TimeRange ownContext = this.getContext();
                        TimeRange otherContext = candidate.getContext();
                        if (ownContext == null) {
                            if (otherContext != null) {
                                break mismatch;
                            }
                        } else if (!ownContext.equals(otherContext)) {
                            break mismatch;
                        }

                        Scope ownBody = this.getBody();
                        Scope otherBody = candidate.getBody();
                        if (ownBody == null) {
                            if (otherBody == null) {
                                break fieldsMatch;
                            }
                        } else if (ownBody.equals(otherBody)) {
                            break fieldsMatch;
                        }
                    }

                    same = false;
                    return same;
                }

                if (this.getPage() == candidate.getPage() && this.getPageSize() == candidate.getPageSize() && candidate.canEqual(this)) {
                    same = true;
                } else {
                    same = false;
                }

                return same;
            }

            return false;
        }

        return true;
    }

    public Query2(TimeRange context, Scope body, int page, int pageSize) {
        this.context = context;
        this.body = body;
        this.page = page;
        this.pageSize = pageSize;
        // Runs after all four fields are assigned.
        ProductGuards.check(this);
    }
}
