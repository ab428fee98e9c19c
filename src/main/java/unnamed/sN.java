/*
 * Its one method takes the built sM and returns the sU to use.
 */
package unnamed;

/**
 * Called once the descriptor file is built, to bind the message descriptors to their classes.
 */
public interface sN {
   sU a(sM registry);
}
