/*
 * Contract to subscribe to a stream and to look entries up by time range, scope and name.
 */
package unnamed;

public abstract interface KeyedDispatcher {
public abstract void subscribeStream(Folder stream);

public abstract Flow lookup(TimeRange range, Scope scope, String name);

public abstract KindSeq lookupStream(TimeRange range, Scope scope, String name);
}
