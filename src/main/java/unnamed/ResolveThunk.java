/*
 * Deferred fallback for ResolveEntry: when run, it applies the entry's transform to the captured
 * time range and returns that result.
 */
package unnamed;

public final class ResolveThunk extends AbstractFunction0 implements asE {
	private final ResolveEntry entry;
	private final TimeRange range;
	
	@Override
	public final Object apply() {
		return entry.transform.apply(range);
	}
	
	public ResolveThunk(ResolveEntry ce, TimeRange fv) {
		if(ce == null) {
			throw new NullPointerException();
		}
		entry = ce;
		range = fv;
	}
}
