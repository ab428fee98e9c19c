/*
 * Turns each write record into a ProcessTuple holding the record with its id, node and host plus
 * the window's flow kind, dispatch flow and body flow, which ProcessStage then unpacks.
 */
package unnamed;

public final class ToTupleMapper extends AbstractFunction1 implements Applicable {

	private final KindSeq window;
	
	public final ProcessTuple toTuple(NodeRecord record) {
		final Uuid id = record.getId();
		final String name = record.getNode();
		final String label = record.getHost();
		// These three values come from the window, not the record, so every tuple built for one
		// window shares them.
		final FlowKind flowKind = TraceFlowsFactory.MODULE$.create(window).getFlowKind();
		final Flow dispatch = TraceFlowsFactory.MODULE$.create(window).getDispatchFlow();
		final Flow body = TraceFlowsFactory.MODULE$.create(window).getBodyFlow();
		
		return new ProcessTuple(record, id, name, label, flowKind, dispatch, body);
	}

	@Override
	public final Object apply(Object o) {
		return toTuple((NodeRecord) o);
	}
	
	public ToTupleMapper(PlayStatsActor container, KindSeq window) {
		super();
		this.window = window;
	}

}
