/*
 * Sixth link of the per-window chain: for each record it receives, it expands the window's chunk
 * flow through a ProcessNextStage. Its own record's time and end feed one time mark and two
 * end-time differences in ProcessWindowStage.
 */
package unnamed;

public final class ProcessRecordStage extends AbstractFunction1 implements Applicable {

	private final ProcessAnnotationStage parent;
	
	public final NodeRecord record;
	
	public final Flow processNext(NodeRecord nextRecord) {
		return TraceFlowsFactory.MODULE$.create(parent.getParent().getParent().getParent().getParent().window).getChunkFlow().flatMap(new ProcessNextStage(this, nextRecord));
	}
	
	public ProcessAnnotationStage getParent() { return parent; }

	@Override
	public final Object apply(Object o) {
		return processNext((NodeRecord) o);
	}
	
	public ProcessRecordStage(ProcessAnnotationStage stage, NodeRecord record) {
		super();
		
		if (stage == null) {
			throw new NullPointerException();
		} else {
			parent = stage;
		}
		
		this.record = record;
	}
}
