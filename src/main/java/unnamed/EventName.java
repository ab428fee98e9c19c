/*
 * A named event kind; its toString gives the name.
 */
package unnamed;

/**
 * One event kind of an EventNames set: its number and its name.
 */
public final class EventName implements java.io.Serializable {
    private final String name;

    /**
     * Package-private; instances are made through EventNames.address.
     */
    EventName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
