/*
 * Names an actor by a chain of parent paths; the printed form is built recursively and alone
 * drives equality, hashing and ordering.
 */
package unnamed;

/**
 * The path of an actor: its system, its parent's path and its own name, shown as
 * akka://system/user/name. Equal paths name the same actor.
 */
public final class ActorPath implements Comparable {
    private final String systemName;
    private final ActorPath parent;
    private final String name;

    public ActorPath(String systemName, ActorPath parent, String name) {
        this.systemName = systemName;
        this.parent = parent;
        this.name = name;
    }

    public ActorPath child(String childName) {
        return new ActorPath(systemName, this, childName);
    }

    public String getName() {
        return name;
    }

    public ActorPath getParent() {
        return parent;
    }

    @Override
    public String toString() {
        return parent == null ? "akka://" + systemName + "/" + name : parent + "/" + name;
    }

    @Override
    public boolean equals(Object other) {
        // Both strings are rebuilt on every call; compareTo also orders any other object by its
        // toString.
        return other instanceof ActorPath && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public int compareTo(Object other) {
        return toString().compareTo(other.toString());
    }
}
