/*
 * Fifth link of the per-window chain: for each record it receives, it expands the body chunk flow
 * of the window held by ProcessStage, four links up, through a ProcessRecordStage. The annotation
 * it was built with is read back by ProcessWindowStage when each summary is assembled.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionResponseAnnotation;

public final class ProcessAnnotationStage extends AbstractFunction1 implements Applicable {

	private final ProcessResultStage parent;
	
	public final ActionResponseAnnotation annotation;
	
	public final Flow processRecord(NodeRecord nextRecord) {
		return TraceFlowsFactory.MODULE$.create(parent.getParent().getParent().getParent().window).getBodyChunkFlow().flatMap(new ProcessRecordStage(this, nextRecord));
	}
	
	public ProcessResultStage getParent() { return parent; }

	@Override
	public final Object apply(Object o) {
		return processRecord((NodeRecord) o);
	}
	
	public ProcessAnnotationStage(ProcessResultStage stage, ActionResponseAnnotation annotation) {
		super();
		
		if (stage == null) {
			throw new NullPointerException();
		} else {
			parent = stage;
		}
		
		this.annotation = annotation;
	}
}
