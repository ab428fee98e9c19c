/*
 * Immutable eight-field record that describes a span: an enabled flag plus seven optional Flow
 * parts for span name, tags, baggage, logs, events, links and resources. ScopeCompanion.create
 * derives the flag from the span name, while the constructor and copyWith take it as given. The
 * role-named accessors and the Alias getters only forward to the plain getters, and equality and
 * hashing cover all eight fields in declaration order.
 */
package unnamed;

import java.util.Objects;

public class Scope implements SerializableMarker, Productlike {
    /**
     * The flag is not tied to spanName here; only ScopeCompanion.create computes it from the name.
     */
    private final boolean enabled;
    private final Flow spanName;
    private final Flow tags;
    private final Flow baggage;
    private final Flow logs;
    private final Flow events;
    private final Flow links;
    private final Flow resources;

    public boolean isEnabled() {
        return enabled;
    }

    public Flow getSpanName() {
        return spanName;
    }

    public Flow getTags() {
        return tags;
    }

    public Flow getBaggage() {
        return baggage;
    }

    public Flow getLogs() {
        return logs;
    }

    public Flow getEvents() {
        return events;
    }

    public Flow getLinks() {
        return links;
    }

    public Flow getResources() {
        return resources;
    }

    /**
     * This builds a new Scope from exactly the given arguments, with no defaults and no
     * re-derivation of enabled, so a caller that changes spanName must also pass a matching
     * enabled value.
     */
    public Scope copyWith(boolean enabled, Flow spanName, Flow tags, Flow baggage, Flow logs, Flow events,
                          Flow links, Flow resources) {
        return new Scope(enabled, spanName, tags, baggage, logs, events, links, resources);
    }

    /**
     * The span details read the parts under these names: label is the span name (the actor path),
     * actorRef the tags, category the baggage (node), group the logs (dispatcher) and origin the
     * events (actor system).
     */
    public Flow label() {
        return getSpanName();
    }

    public Flow actorRef() {
        return getTags();
    }

    public Flow category() {
        return getBaggage();
    }

    public Flow group() {
        return getLogs();
    }

    public Flow origin() {
        return getEvents();
    }

    /**
     * Each Alias getter returns the same value as its plain getter, so either name may be used.
     */
    public boolean isEnabledAlias() {
        return isEnabled();
    }

    public Flow getSpanNameAlias() {
        return getSpanName();
    }

    public Flow getTagsAlias() {
        return getTags();
    }

    public Flow getBaggageAlias() {
        return getBaggage();
    }

    public Flow getLogsAlias() {
        return getLogs();
    }

    public Flow getEventsAlias() {
        return getEvents();
    }

    public Flow getLinksAlias() {
        return getLinks();
    }

    public Flow getResourcesAlias() {
        return getResources();
    }

    @Override
    public String productPrefix() {
        return "Scope";
    }

    @Override
    public int productArity() {
        return 8;
    }

    @Override
    public Object productElement(int index) {
        // Order matches the constructor, 0 to 7. Case 0 returns the flag boxed as a Boolean, and
        // any other index throws IndexOutOfBoundsException.
        switch (index) {
            case 0:
                return isEnabled();
            case 1:
                return getSpanName();
            case 2:
                return getTags();
            case 3:
                return getBaggage();
            case 4:
                return getLogs();
            case 5:
                return getEvents();
            case 6:
                return getLinks();
            case 7:
                return getResources();
            default:
                throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.iteratorOf(this);
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof Scope;
    }

    @Override
    public int hashCode() {
        int hash = -889275714;
        // The flag contributes 1231 or 1237, the values Boolean.hashCode uses for true and false.
        hash = HashCodes.mix(hash, isEnabled() ? 1231 : 1237);
        // Fields are mixed in declaration order, matching equals and productElement.
        hash = HashCodes.mix(hash, HashCodes.hash(getSpanName()));
        hash = HashCodes.mix(hash, HashCodes.hash(getTags()));
        hash = HashCodes.mix(hash, HashCodes.hash(getBaggage()));
        hash = HashCodes.mix(hash, HashCodes.hash(getLogs()));
        hash = HashCodes.mix(hash, HashCodes.hash(getEvents()));
        hash = HashCodes.mix(hash, HashCodes.hash(getLinks()));
        hash = HashCodes.mix(hash, HashCodes.hash(getResources()));
        // Finish takes the field count, 8, which must change if a field is added.
        return HashCodes.finish(hash, 8);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.stringOf(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // All eight fields are compared in order, stopping at the first mismatch.
            // Objects.equals boxes the flags and treats two null Flows as equal, and the canEqual
            // call on the other object lets a subclass refuse.
            if (!(other instanceof Scope)
                || !(((Scope) other).canEqual(this))
                || !(Objects.equals(isEnabled(), ((Scope) other).isEnabled()))
                || !(Objects.equals(getSpanName(), ((Scope) other).getSpanName()))
                || !(Objects.equals(getTags(), ((Scope) other).getTags()))
                || !(Objects.equals(getBaggage(), ((Scope) other).getBaggage()))
                || !(Objects.equals(getLogs(), ((Scope) other).getLogs()))
                || !(Objects.equals(getEvents(), ((Scope) other).getEvents()))
                || !(Objects.equals(getLinks(), ((Scope) other).getLinks()))
                || !(Objects.equals(getResources(), ((Scope) other).getResources()))) {
                return false;
            }
        }
        return true;
    }

    public Scope(boolean enabled, Flow spanName, Flow tags, Flow baggage, Flow logs, Flow events, Flow links,
                 Flow resources) {
        this.enabled = enabled;
        this.spanName = spanName;
        this.tags = tags;
        this.baggage = baggage;
        this.logs = logs;
        this.events = events;
        this.links = links;
        this.resources = resources;
        // Registration runs after every field is set, so ProductRegistry receives a complete
        // Scope.
        ProductRegistry.register(this);
    }
}
