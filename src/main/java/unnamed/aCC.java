package unnamed;

/**
 * A sequence type under its compiled name; KindSeq is the sequence and implements it.
 */
public interface aCC extends awZ {
}
