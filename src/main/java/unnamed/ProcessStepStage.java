/*
 * Third link of the per-window chain: for each invocation info it receives, it expands the
 * window's annotation flow through a ProcessResultStage. ProcessWindowStage copies the request
 * info kept here into each summary.
 */
package unnamed;

public final class ProcessStepStage extends AbstractFunction1 implements Applicable {

	private final ProcessItemStage parent;
	
	public final ActionRequestInfo requestInfo;
	
	public final Flow processResult(ActionInvocationInfo invocationInfo) {
		return TraceFlowsFactory.MODULE$.create(parent.getParent().window).getAnnotationFlow().flatMap(new ProcessResultStage(this, invocationInfo));
	}
	
	public ProcessItemStage getParent() { return parent; }

	@Override
	public final Object apply(Object o) {
		return processResult((ActionInvocationInfo) o);
	}
	
	public ProcessStepStage(ProcessItemStage stage, ActionRequestInfo requestInfo) {
		super();
		
		if (stage == null) {
			throw new NullPointerException();
		} else {
			parent = stage;
		}
		
		this.requestInfo = requestInfo;
	}
}
