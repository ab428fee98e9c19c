/*
 * A predicate over (key, tracker) pairs that boxes whether the key's group equals the given group
 * exactly, case included.
 */
package unnamed;

/** Keeps the (key, tracker) pairs whose key has the group (the actor system). */
public final class MatchesGroup extends AbstractFunction1 {
    private final String group;

    public MatchesGroup(StatsStore store, String group) {
        this.group = group;
    }

    @Override
    public Object apply(Object pair) {
        return NumberBoxer.box(((TrackerKey) ((NamedPair) pair).first()).getGroup().equals(group));
    }
}
