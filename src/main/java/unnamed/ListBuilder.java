/*
 * A mutable, order-keeping accumulator: add appends one value, addAll converts its argument
 * through KindSeq.from and appends each element in turn, and build turns the current contents into
 * a KindSeq without clearing them.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Collects values in order and then gives them as a KindSeq.
 */
public final class ListBuilder implements aIO, aIS {
    private final ArrayList<Object> items = new ArrayList<Object>();

    public ListBuilder add(Object value) {
        items.add(value);
        return this;
    }

    public ListBuilder addAll(Object values) {
        for (Object value : KindSeq.from(values).asJava()) {
            items.add(value);
        }
        return this;
    }

    public KindSeq build() {
        return KindSeq.fromList(items);
    }

    public boolean nonEmpty() {
        return !items.isEmpty();
    }
}
