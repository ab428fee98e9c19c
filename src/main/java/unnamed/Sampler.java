/*
 * Contract implemented by ReservoirSampler and WindowedCounter: add a long, report how many are
 * held, and return them as a sequence.
 */
package unnamed;

public interface Sampler {
  int size();
  void add(long sample);
  KindSeq values();
}
