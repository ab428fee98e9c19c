/*
 * Holds a two-part key, a TimeRange and a tag string, bound to an owning MailboxTimeSeriesActor.
 * Both parts are exposed by index, so ProductRuntime can build the hash, string form and iterator
 * from them. The actor creates these keys from annotated events in statsFor and from requests in
 * createProcessor. It then maps them to SeriesRequest objects and stored flows.
 */
package unnamed;

public class GroupByKey2 implements SerializableMarker, Productlike
{
    private final TimeRange range;

    public TimeRange getRange()
    {
        return range;
    }

    private final String name;

    public String getTag()
    {
        return name;
    }

    @Override
    public String productPrefix()
    {
       return "GroupBy";
    }

    @Override
    public int productArity()
    {
       return 2;
    }

    @Override
    public Object productElement(int i)
    {
        Object obj;
        // Index 0 is the range and 1 the tag, matching productArity of 2. Any other index, such as
        // 2 or -1, throws IndexOutOfBoundsException with the index as its message.
        switch (i) {
            case 0:
               obj = getRange();
            break;

            case 1:
               obj = getTag();
            break;

            default:
               throw new IndexOutOfBoundsException(BoxesRunTime.boxToInteger(i).toString());
        }
        return obj;
    }

    @Override
    public ProductIterator productIterator()
    {
        return ProductRuntime.MODULE$.iterator(this);
    }

    @Override
    public boolean canEqual(Object o)
    {
        return o instanceof GroupByKey2;
    }

    @Override
    public int hashCode()
    {
        return ProductRuntime.MODULE$.hash(this);
    }

    @Override
    public String toString()
    {
        return ProductRuntime.MODULE$.toString(this);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this != o) {
            Object o1 = o;
            boolean flag;
            // Owners are compared by reference, so keys made by different owner actors never
            // compare equal, even when range and tag are equal.
            if ((o1 instanceof GroupByKey2) && ((GroupByKey2) o1).getOwner() == getOwner()) {
                flag = true;
            }
            else {
                flag = false;
            }
            if (flag) {
                GroupByKey2 other = (GroupByKey2) o;
                TimeRange range1 = getRange();
                TimeRange range2 = other.getRange();
                boolean flag1;
                if (range1 == null ? range2 == null : range1.equals(range2)) {
                    String s = getTag();
                    String s1 = other.getTag();
                    // Range and tag are compared null-safely. other.canEqual(this) keeps equality
                    // symmetric when the other object's class overrides canEqual.
                    if ((s == null ? s1 == null : s.equals(s1)) && other.canEqual(this)) {
                        flag1 = true;
                    }
                    else {
                        flag1 = false;
                    }
                }
                else {
                    flag1 = false;
                }
                if (flag1) {
                    return true;
                }
            }
            return false;
        }
        else {
            return true;
        }
    }

    public MailboxTimeSeriesActor getOwner()
    {
       return owner;
    }

    public GroupByKey2(MailboxTimeSeriesActor owner, TimeRange range, String tag)
    {
        this.range = range;
        name = tag;
        // range and name are assigned before this check, but a null owner still aborts
        // construction with NullPointerException.
        if (owner == null) {
           throw new NullPointerException();
        }
        this.owner = owner;
        ProductInit.init(this);
    }

    public final MailboxTimeSeriesActor owner;
}
