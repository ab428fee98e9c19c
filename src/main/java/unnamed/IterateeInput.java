package unnamed;

import java.util.Objects;

/**
 * The input an iteratee was continued with: its tag and, for an element, its value.
 * IterateeContinued keeps it in its TimeRange slot, so it is one, with an empty range.
 */
public final class IterateeInput extends TimeRange {
   private final String tag;
   private final Flow value;

   public IterateeInput(final String tag, final Flow value) {
      super(0L, 0L, null);
      this.tag = tag;
      this.value = value;
   }

   public String getTag() {
      return this.tag;
   }

   public Flow getValue() {
      return this.value;
   }

   @Override
   public boolean equals(final Object other) {
      return other instanceof IterateeInput && this.tag.equals(((IterateeInput)other).tag) && this.value.equals(((IterateeInput)other).value);
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.tag, this.value);
   }

   @Override
   public String toString() {
      return "IterateeInput(" + this.tag + "," + this.value + ")";
   }
}
