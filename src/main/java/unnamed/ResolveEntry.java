package unnamed;

/**
 * The transform runs lazily, through ResolveThunk, only for a range start with no stats entry.
 */
public final class ResolveEntry extends aNK implements asE {
	private final aCT stats;
	public final aqB transform;
	
	// falls back to the transform when no entry exists for the range start
	public final Object resolve(TimeRange fv) {
		return stats.e(aOg.a(fv.getStart())).a(new ResolveThunk(this, fv));
	}
	
	@Override
	public final Object apply(Object v1) {
		return resolve((TimeRange)v1);
	}
	
	public ResolveEntry(IntTripleCombiner combiner, aCT ct, aqB b1) {
		this.stats = ct;
		this.transform = b1;
	}
}
