package unnamed;

/**
 * Info about the subject of a trace event: an actor, a selection, a future, a task, an iteratee,
 * or none.
 */
public interface InfoBase {
}
