package unnamed;

/**
 * The parent a nested builder belongs to.
 */
public interface tf {
}
