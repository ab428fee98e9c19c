package unnamed;

import java.util.ArrayList;

/**
 * The list kept in repeated string fields; a is the empty one messages start with.
 */
public final class tv extends ArrayList<String> implements tw {
   public static final tw a = new tv();
}
