/*
 * Anything that can hand out its contents as a KindSeq.
 */
package unnamed;

/**
 * A collection that can be read as a sequence.
 */
public interface Payload {
   KindSeq toSeq();
}
