/*
 * Lets any value whose content is a sequence be read the same way.
 */
package unnamed;

/**
 * A value whose content is a sequence.
 */
public interface ContentSource {
   KindSeq getContent();
}
