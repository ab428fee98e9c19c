/*
 * Ninth link of the per-window chain: for each long value from the read size flow, it maps the
 * window's response size flow to summaries through ProcessWindowStage, passing that value as the
 * window start. It uses map rather than flatMap because each element yields exactly one summary.
 */
package unnamed;

public final class ProcessTimeStage extends AbstractFunction1 implements Applicable {

	private final ProcessLaterStage parent;
	
	public final NodeRecord record;
	
	public final Flow processTime(long i) {
		return TraceFlowsFactory.MODULE$.create(parent.getParent().getParent().getParent().getParent().getParent().getParent().getParent().window).getResponseSizeFlow().map(new ProcessWindowStage(this, i));
	}
	
	public ProcessLaterStage getParent() { return parent; }

	@Override
	public final Object apply(Object o) {
		return processTime(NumberBoxer.unboxToLong(o));
	}
	
	public ProcessTimeStage(ProcessLaterStage stage, NodeRecord record) {
		super();
		
		if (stage == null) {
			throw new NullPointerException();
		} else {
			parent = stage;
		}
		
		this.record = record;
	}
}
