/*
 * An interface giving a verdict flag together with the errors that go with it.
 */
package unnamed;

/**
 * What a limiter says of a value: valid, or the errors.
 */
public interface LimiterResult {
   boolean isValid();

   KindSeq errors();
}
