/*
 * Fourth link of the per-window chain: for each annotation it receives, it expands the window's
 * error response flow through a ProcessAnnotationStage, whose records carry the chain on. It keeps
 * the invocation info that ProcessWindowStage copies into each summary, reached five parent links
 * up.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionResponseAnnotation;

public final class ProcessResultStage extends AbstractFunction1 implements Applicable {

	private final ProcessStepStage parent;
	
	public final ActionInvocationInfo invocationInfo;
	
	public final Flow processAnnotation(ActionResponseAnnotation annotation) {
		return TraceFlowsFactory.MODULE$.create(parent.getParent().getParent().window).getErrorResponseFlow().flatMap(new ProcessAnnotationStage(this, annotation));
	}
	
	public ProcessStepStage getParent() { return parent; }

	@Override
	public final Object apply(Object o) {
		return processAnnotation((ActionResponseAnnotation) o);
	}
	
	public ProcessResultStage(ProcessStepStage stage, ActionInvocationInfo invocationInfo) {
		super();
		
		if (stage == null) {
			throw new NullPointerException();
		} else {
			parent = stage;
		}
		
		this.invocationInfo = invocationInfo;
	}
}
