/*
 * A marker total plus per-value counts; merge sums two of them into a new Group.
 */
package unnamed;

/**
 * The marker count of one marker name and the counts per marker value under it.
 */
public class Group implements java.io.Serializable {
    private final int count;
    private final StatsSummary values;

    public Group(int count, StatsSummary values) {
        this.count = count;
        this.values = values;
    }

    public int getCount() {
        return count;
    }

    public StatsSummary getValues() {
        return values;
    }

    /**
     * Adds the counts; a value counted on both sides gets the sum of its two counts.
     */
    public Group merge(Group other) {
        // The values must be a KindMap or this cast fails. Each of the other's pairs is added onto
        // it, and a value not yet present starts from GroupFactory's zero. For example, {a:2}
        // merged with {a:3, b:1} gives {a:5, b:1}, and totals 2 and 1 give 3.
        KindMap merged = (KindMap) values;
        for (Object each : other.getValues().toSeq().asJava()) {
            NamedPair pair = (NamedPair) each;
            long sum = NumberBoxer.unbox(pair.second()) + NumberBoxer.unbox(merged.getOrElse(pair.first(), GroupFactory.MODULE$.zero()));
            merged = merged.updated(pair.first(), NumberBoxer.box(sum));
        }
        return new Group(count + other.getCount(), merged);
    }

    @Override
    public String toString() {
        return "Group(" + count + "," + values + ")";
    }
}
