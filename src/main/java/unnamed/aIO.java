package unnamed;

/**
 * The growable list type under its compiled name; ListBuilder implements it.
 */
public interface aIO extends avx {
}
