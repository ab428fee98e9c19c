/*
 * Immutable (time range, scope) key. equals and hashCode both cover the two fields through
 * Objects, so equal pairs land in the same hash bucket and null fields compare without throwing.
 */
package unnamed;

import java.util.Objects;

/**
 * Key of the metadata stats: a time range and a scope.
 */
public final class GroupByPair implements java.io.Serializable {
    private final TimeRange key;
    private final Scope level;

    public GroupByPair(TimeRange key, Scope level) {
        this.key = key;
        this.level = level;
    }

    public TimeRange getKey() {
        return key;
    }

    public Scope getLevel() {
        return level;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GroupByPair)) {
            return false;
        }
        GroupByPair that = (GroupByPair) other;
        return Objects.equals(key, that.key) && Objects.equals(level, that.level);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, level);
    }

    @Override
    public String toString() {
        // Prints under the GroupBy name, not the class name.
        return "GroupBy(" + key + "," + level + ")";
    }
}
