/*
 * Partial function defined only on ActionStatsCollector recorders; PlayStatsActor.buildFlow passes
 * it to collect so other recorders drop out of a stats lookup.
 */
package unnamed;

public final class ProcessedFilter extends AbstractPartialFunction implements Applicable {

	public final Object collectOrElse(ActionRecorder x1, Transform default1) {
		final ActionRecorder recorder = x1;
		final Object x2;
		if (recorder instanceof ActionStatsCollector) {
			x2 = (ActionStatsCollector) recorder;
		} else {
			// Any other recorder is handed to default1, and its result is returned unchanged.
			x2 = default1.apply(x1);
		}
		
		return x2;
	}

	public final boolean matches(ActionRecorder x1) {	
		final boolean z;
		final ActionRecorder recorder = x1;
		if (recorder instanceof ActionStatsCollector) {
			z = true;
		} else {
			z = false;
		}
		
		return z;
	}

	@Override
	public final boolean isDefinedAt(Object x1) {
		return matches((ActionRecorder) x1);
	}

	@Override
	public final Object applyOrElse(Object x1, Transform default1) {
		return collectOrElse((ActionRecorder) x1, default1);
	}
	
	public ProcessedFilter(PlayStatsActor container) {
		super();
	}

}
