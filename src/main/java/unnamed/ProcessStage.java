/*
 * First link of the per-window chain: it unpacks each tuple from ToTupleMapper and expands the
 * window's timed flow through a ProcessItemStage that keeps the unpacked values. The window stored
 * here is what every later link reaches through its parent references.
 */
package unnamed;

public final class ProcessStage extends AbstractFunction1 implements Applicable {

	public final KindSeq window;
	
	public final Flow processTuple(ProcessTuple u) {
		Flow result;
		final ProcessTuple x1 = u;
		if (x1 != null) {
			final NodeRecord record = (NodeRecord) x1.getTy();
			final Uuid id = (Uuid) x1.getId();
			final String name = (String) x1.getName();
			final String label = (String) x1.getLabel();
			final FlowKind flowKind = (FlowKind) x1.getFlowKind();
			final Flow dispatch = (Flow) x1.getDispatch();
			final Flow body = (Flow) x1.getBody();
			result = TraceFlowsFactory.MODULE$.create(window).getTimedFlow().flatMap(new ProcessItemStage(this, record, id, name, label, flowKind, dispatch, body));
		} else {
			// A null tuple matches no case and throws MatchError.
			throw new MatchError(x1);
		}
		
		return result;
	}

	@Override
	public final Object apply(Object o) {
		return processTuple((ProcessTuple) o);
	}
	
	public ProcessStage(PlayStatsActor container, KindSeq window) {
		super();
		this.window = window;
	}
}
