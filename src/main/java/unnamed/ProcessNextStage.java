/*
 * Seventh link of the per-window chain: for each record it receives, it expands the window's
 * offset flow through a ProcessLaterStage. Its record's end, minus the end of ProcessRecordStage's
 * record, becomes one gap in each summary.
 */
package unnamed;

public final class ProcessNextStage extends AbstractFunction1 implements Applicable {

	private final ProcessRecordStage parent;
	
	public final NodeRecord record;
	
	public final Flow processLater(NodeRecord nextRecord) {
		return TraceFlowsFactory.MODULE$.create(parent.getParent().getParent().getParent().getParent().getParent().window).getOffsetFlow().flatMap(new ProcessLaterStage(this, nextRecord));
	}
	
	public ProcessRecordStage getParent() { return parent; }

	@Override
	public final Object apply(Object o) {
		return processLater((NodeRecord) o);
	}
	
	public ProcessNextStage(ProcessRecordStage stage, NodeRecord record) {
		super();
		
		if (stage == null) {
			throw new NullPointerException();
		} else {
			parent = stage;
		}
		
		this.record = record;
	}
}
