/*
 * Declares resolve, which takes a Transform and a builder object and gives a ContentSource.
 */
package unnamed;

/**
 * A sequence that can be mapped element by element into new content.
 */
public interface ResolvableSource {
   ContentSource resolve(Transform mapper, Object builder);
}
