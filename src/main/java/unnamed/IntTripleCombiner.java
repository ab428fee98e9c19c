/*
 * Single-method contract that combines two ints with an accumulator; ActorStatsFactory implements
 * it.
 */
package unnamed;

public interface IntTripleCombiner {

    int combine(final int a, final int b, final int acc);

}
