/*
 * Contract to test a filter key for duplication and to record keys.
 */
package unnamed;

public abstract interface DuplicateStore {
	public abstract boolean isDuplicate(Filter key);

	public abstract void recordAll(KindSeq values);
}
