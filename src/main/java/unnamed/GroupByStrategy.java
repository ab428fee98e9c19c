/*
 * Turns a time range, five optional slots and a key-value pair into one emitted value, and
 * supplies an empty value for each slot.
 */
package unnamed;

public interface GroupByStrategy {
   Object combine(TimeRange range, Flow first, Flow second, Flow third, Flow fourth, Flow fifth, Flow key, Flow value);

   /** combine under the name the label stages call. */
   default Object keyFor(TimeRange range, Flow first, Flow second, Flow third, Flow fourth, Flow fifth, Flow key, Flow value) {
      return combine(range, first, second, third, fourth, fifth, key, value);
   }

   /**
    * These empty values are what the stages pass for the slots they leave unset.
    */
   Flow emptyFirst();

   Flow emptySecond();

   Flow emptyThird();

   Flow emptyFourth();

   Flow emptyFifth();
}
