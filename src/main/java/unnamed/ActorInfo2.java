/*
 * Declares three accessors: a Scope, a String label and a TimeRange.
 */
package unnamed;

public interface ActorInfo2 {

    Scope actorName();

    String label();

    TimeRange actorRef();

}
