/*
 * Second link of the per-window chain: it holds the values ProcessStage unpacked from one tuple
 * and, for each request info it receives, expands the window's request time flow through a
 * ProcessStepStage. ProcessWindowStage reads the id, name, label, flow kind, record, dispatch and
 * body back from here, seven links up, so every summary built under one tuple shares them.
 */
package unnamed;

public final class ProcessItemStage extends AbstractFunction1 implements Applicable {

	private final ProcessStage parent;
	
	public final NodeRecord record;
	
	public final Uuid id;
	
	public final String name;
	
	public final String label;
	
	public final FlowKind flowKind;
	
	public final Flow dispatch;
	
	public final Flow body;
	
	public final Flow processStep(ActionRequestInfo requestInfo) {
		return TraceFlowsFactory.MODULE$.create(parent.window).getRequestTimeFlow().flatMap(new ProcessStepStage(this, requestInfo));
	}
	
	public ProcessStage getParent() { return parent; }

	@Override
	public final Object apply(Object o) {
		return processStep((ActionRequestInfo) o);
	}
	
	public ProcessItemStage(ProcessStage stage, NodeRecord record, Uuid id, String name, String label, FlowKind flowKind, Flow dispatch, Flow body) { 
		super();
		
		if (stage == null) {
			throw new NullPointerException();
		} else {
			parent = stage;
		}
		
		this.record = record;
		this.id = id;
		this.name = name;
		this.label = label;
		this.flowKind = flowKind;
		this.dispatch = dispatch;
		this.body = body;
	}
}
