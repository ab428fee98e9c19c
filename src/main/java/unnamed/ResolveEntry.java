package unnamed;

/**
 * The transform runs lazily, through ResolveThunk, only for a range start with no stats entry.
 */
public final class ResolveEntry extends AbstractFunction1 implements asE {
	private final KindMap stats;
	public final Transform transform;
	
	// falls back to the transform when no entry exists for the range start
	public final Object resolve(TimeRange fv) {
		return stats.get(NumberBoxer.box(fv.getStart())).getOrElse(new ResolveThunk(this, fv));
	}
	
	@Override
	public final Object apply(Object v1) {
		return resolve((TimeRange)v1);
	}
	
	public ResolveEntry(IntTripleCombiner combiner, KindMap ct, Transform b1) {
		this.stats = ct;
		this.transform = b1;
	}
}
