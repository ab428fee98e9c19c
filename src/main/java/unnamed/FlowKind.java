package unnamed;

/**
 * How a Play action trace ended: NormalOutcome, ExceptionOutcome, HandlerNotFoundOutcome or
 * BadRequestOutcome.
 */
public interface FlowKind {
}
