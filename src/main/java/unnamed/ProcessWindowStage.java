/*
 * Last link of the per-window chain: turns each long from the response size flow into one
 * NamedPair of a PlayRequestSummary and the originating write record. It reaches every earlier
 * link through parent references, so each summary joins one element chosen at every level of the
 * chain with the tuple values shared by that record.
 */
package unnamed;

public final class ProcessWindowStage extends AbstractFunction1 implements Applicable {

	private final ProcessTimeStage parent;
	
	private final long windowStart;
	
	// Assembles the request summary from the values collected along the stage chain
	public final NamedPair buildWindow(long windowEnd) {
		// The number of parent hops fixes each field's source: one hop is ProcessLaterStage, three
		// ProcessRecordStage, four the annotation, five the invocation info, six the request info,
		// seven ProcessItemStage and eight ProcessStage's window. Gaps are end-time differences;
		// for example, an item record ending at 1000 and a ProcessTimeStage record ending at 1250
		// give 250. The window's filtered headers are ordered with TimestampFunction before
		// EventTimeFunction maps them.
		return new NamedPair(new PlayRequestSummary(
				parent.getParent().getParent().getParent().getParent().getParent().getParent().getParent().id,
				parent.getParent().getParent().getParent().getParent().getParent().getParent().getParent().name,
				parent.getParent().getParent().getParent().getParent().getParent().getParent().getParent().label,
				parent.getParent().getParent().getParent().getParent().getParent().getParent().getParent().flowKind,
				parent.getParent().getParent().getParent().getParent().getParent().getParent().requestInfo,
				new TimeMark(parent.getParent().getParent().getParent().getParent().getParent().getParent().getParent().record.getTime(), parent.getParent().getParent().getParent().getParent().getParent().getParent().getParent().record.getEnd()),
				new TimeMark(parent.record.getTime(), parent.record.getEnd()),
				parent.record.getEnd() - parent.getParent().getParent().getParent().getParent().getParent().getParent().getParent().record.getEnd(),
				parent.getParent().getParent().getParent().getParent().getParent().invocationInfo,
				parent.getParent().getParent().getParent().getParent().annotation,
				(KindSeq) ((KindSeq) TraceFlowsFactory.MODULE$.create(parent.getParent().getParent().getParent().getParent().getParent().getParent().getParent().getParent().window).getFilteredHeaders().sortBy(new TimestampFunction(this), Implicits.MODULE$)).map(new EventTimeFunction(this), CollectionsFactory.MODULE$.empty()),
				parent.getParent().getParent().getParent().record.getEnd() - parent.getParent().getParent().getParent().getParent().getParent().getParent().getParent().record.getEnd(),
				new TimeMark(parent.getParent().getParent().getParent().record.getTime(), parent.getParent().getParent().getParent().record.getEnd()),
				parent.getParent().getParent().record.getEnd() - parent.getParent().getParent().getParent().record.getEnd(),
				new TimeMark(parent.getParent().record.getTime(), parent.getParent().record.getEnd()),
				parent.record.getEnd() - parent.getParent().record.getEnd(),
				windowStart,
				windowEnd,
				parent.getParent().getParent().getParent().getParent().getParent().getParent().getParent().dispatch,
				parent.getParent().getParent().getParent().getParent().getParent().getParent().getParent().body),
				parent.getParent().getParent().getParent().getParent().getParent().getParent().getParent().record);
	}
	
	public ProcessTimeStage getParent() { return parent; }

	@Override
	public final Object apply(Object o) {
		return buildWindow(NumberBoxer.unboxToLong(o));
	}
	
	/**
	 * windowStart is the read size value from ProcessTimeStage; the response size value arrives
	 * later as buildWindow's argument.
	 */
	public ProcessWindowStage(ProcessTimeStage stage, long windowStart) {
		super();
		
		if (stage == null) {
			throw new NullPointerException();
		} else {
			parent = stage;
		}
		
		this.windowStart = windowStart;
	}
}
