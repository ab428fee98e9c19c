package unnamed;

import java.util.List;

/**
 * A list of strings held by a repeated string field.
 */
public interface tw extends List<String> {
}
