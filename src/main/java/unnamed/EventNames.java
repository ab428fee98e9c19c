/*
 * Base for fixed sets of event kinds; subclasses declare each kind by calling address.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A fixed set of named event kinds, in the order they are declared.
 */
public abstract class EventNames {
    /**
     * Keeps every kind in the order address was called.
     */
    private final List<EventName> values = new ArrayList<EventName>();

    protected EventName address(String name) {
        // Each call creates and registers a new EventName, even if the name was used before.
        EventName value = new EventName(name);
        values.add(value);
        return value;
    }
}
