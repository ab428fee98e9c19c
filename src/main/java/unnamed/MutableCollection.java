package unnamed;

/**
 * A mutable collection held by an analyzer (pending, stored, changed and removed entries); no
 * member of it is called.
 */
public class MutableCollection {
}
