package unnamed;

/**
 * A sequence type under its compiled name; KindSeq implements it.
 */
public interface aBh extends awZ {
}
