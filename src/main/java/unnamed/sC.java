/*
 * Holds a fixed index and a replaceable name array. setFieldNames clones its argument, and until
 * it runs getFieldNames gives an empty list.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Descriptor of one message type: its position in the file and its field names, numbered from 1
 * in list order.
 */
public final class sC {
   private final int index;
   private String[] fieldNames = new String[0];

   sC(final int index) {
      this.index = index;
   }

   void setFieldNames(final String[] names) {
      this.fieldNames = names.clone();
   }

   public int getIndex() {
      return this.index;
   }

   public List<String> getFieldNames() {
      // With names a, b, field number 2 is b.
      return Arrays.asList(this.fieldNames);
   }
}
