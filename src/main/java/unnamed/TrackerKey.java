package unnamed;

/**
 * The mailbox a tracker follows: the node and actor system of the events, and the actor path.
 */
public class TrackerKey implements java.io.Serializable {
    private final String operation;
    private final String group;
    private final String path;

    public TrackerKey(String operation, String group, String path) {
        this.operation = operation;
        this.group = group;
        this.path = path;
    }

    public String getOperation() {
        return operation;
    }

    public String getGroup() {
        return group;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TrackerKey)) {
            return false;
        }
        TrackerKey that = (TrackerKey) other;
        return operation.equals(that.operation) && group.equals(that.group) && path.equals(that.path);
    }

    @Override
    public int hashCode() {
        return (operation.hashCode() * 31 + group.hashCode()) * 31 + path.hashCode();
    }

    @Override
    public String toString() {
        return "TrackerKey(" + operation + "," + group + "," + path + ")";
    }
}
