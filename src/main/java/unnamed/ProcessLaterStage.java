/*
 * Eighth link of the per-window chain: for each record it receives, it expands the window's read
 * size flow through a ProcessTimeStage. Its record gives one time mark in each summary, and its
 * end is subtracted from the ProcessTimeStage record's end to give another gap.
 */
package unnamed;

public final class ProcessLaterStage extends AbstractFunction1 implements Applicable {

	private final ProcessNextStage parent;
	
	public final NodeRecord record;
	
	public final Flow processFinal(NodeRecord nextRecord) {
		return TraceFlowsFactory.MODULE$.create(parent.getParent().getParent().getParent().getParent().getParent().getParent().window).getReadSizeFlow().flatMap(new ProcessTimeStage(this, nextRecord));
	}
	
	public ProcessNextStage getParent() { return parent; }

	@Override
	public final Object apply(Object o) {
		return processFinal((NodeRecord) o);
	}
	
	public ProcessLaterStage(ProcessNextStage stage, NodeRecord record) {
		super();
		
		if (stage == null) {
			throw new NullPointerException();
		} else {
			parent = stage;
		}
		
		this.record = record;
	}
}
