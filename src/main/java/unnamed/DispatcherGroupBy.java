/*
 * Immutable five-part key that groups dispatcher statistics, tied to the DispatcherTimeSeriesActor
 * that made it. DispatcherGroupByMapper creates one per time range,
 * DispatcherTimeSeriesActor.toRecord turns it into an empty series, and
 * DispatcherTimeSeriesListener.queryDispatcher uses its first four parts as a lookup. The product
 * members expose the five parts in field order for ProductRuntime's hashing, printing and
 * iteration. The equals method also checks the owning actor by reference.
 */
package unnamed;

public class DispatcherGroupBy
implements Function0,
Productlike {
    private final TimeRange selector;
    private final String host;
    /**
     * DispatcherGroupByMapper fills this with the record's actor system, and fills actorPath and
     * tag with the dispatcher's name and type.
     */
    private final String dispatcherName;
    private final String actorPath;
    private final String tag;
    /**
     * Owning actor. It is not one of the five product elements, but equals compares it by
     * reference, so keys from two actor instances with identical parts are unequal.
     */
    public final DispatcherTimeSeriesActor actor;

    public TimeRange getSelector() {
        return this.selector;
    }

    public String getHost() {
        return this.host;
    }

    public String getDispatcherName() {
        return this.dispatcherName;
    }

    public String getActorPath() {
        return this.actorPath;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public String productPrefix() {
        return "GroupBy";
    }

    @Override
    public int productArity() {
        return 5;
    }

    /**
     * Indexes 0 to 4 map to selector, host, dispatcherName, actorPath and tag. Any other index,
     * such as 5, throws IndexOutOfBoundsException whose message is the index text, here "5".
     */
    @Override
    public Object productElement(int index) {
        Object object;
        switch (index) {
            case 0: {
                object = this.getSelector();
                break;
            }
            case 1: {
                object = this.getHost();
                break;
            }
            case 2: {
                object = this.getDispatcherName();
                break;
            }
            case 3: {
                object = this.getActorPath();
                break;
            }
            case 4: {
                object = this.getTag();
                break;
            }
            default: {
                throw new IndexOutOfBoundsException(NumberBoxer.boxToInteger(index).toString());
            }
        }
        return object;
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }

    @Override
    public boolean canEqual(Object object) {
        return object instanceof DispatcherGroupBy;
    }

    @Override
    public int hashCode() {
        return ProductRuntime.MODULE$.productHash(this);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            Object object2 = object;
            int sameOuter;
            // Only another DispatcherGroupBy of the very same actor instance gets past this check;
            // anything else, including null, ends in false.
            if (object2 instanceof DispatcherGroupBy && ((DispatcherGroupBy) object2).getActor() == this.getActor()) {
                sameOuter = 1;
            } else {
                sameOuter = 0;
            }
            if (sameOuter != 0) {
                DispatcherGroupBy other = (DispatcherGroupBy) object;
                TimeRange timeRange = this.getSelector();
                TimeRange timeRange2 = other.getSelector();
                int equal;
                // Parts are compared null-safely in field order, and the first mismatch gives
                // false. Two null selectors count as equal, but a null and a non-null do not. The
                // other object's canEqual is checked last.
                if (timeRange == null ? timeRange2 == null : timeRange.equals(timeRange2)) {
                    String string = this.getHost();
                    String string2 = other.getHost();
                    if (string == null ? string2 == null : string.equals(string2)) {
                        String string3 = this.getDispatcherName();
                        String string4 = other.getDispatcherName();
                        if (string3 == null ? string4 == null : string3.equals(string4)) {
                            String string5 = this.getActorPath();
                            String string6 = other.getActorPath();
                            if (string5 == null ? string6 == null : string5.equals(string6)) {
                                String string7 = this.getTag();
                                String string8 = other.getTag();
                                if ((string7 == null ? string8 == null : string7.equals(string8)) && other.canEqual(this)) {
                                    equal = 1;
                                } else {
                                    equal = 0;
                                }
                            } else {
                                equal = 0;
                            }
                        } else {
                            equal = 0;
                        }
                    } else {
                        equal = 0;
                    }
                } else {
                    equal = 0;
                }
                if (equal != 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public DispatcherTimeSeriesActor getActor() {
        return this.actor;
    }

    /**
     * Fields are stored before the null check, so a null outer still throws NullPointerException.
     * ConstructionGuard.register is reached only with a non-null actor, as the last step.
     */
    public DispatcherGroupBy(DispatcherTimeSeriesActor outer, TimeRange selector, String host, String dispatcherName, String actorPath, String tag) {
        this.selector = selector;
        this.host = host;
        this.dispatcherName = dispatcherName;
        this.actorPath = actorPath;
        this.tag = tag;
        if (outer == null) {
            throw new NullPointerException();
        }
        this.actor = outer;
        ConstructionGuard.register(this);
    }
}
