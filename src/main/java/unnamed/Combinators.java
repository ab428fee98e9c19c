/*
 * fold runs folder.foldLeft from c with an AppendIfNonEmpty step and casts the result; acknowledge
 * does nothing.
 */
package unnamed;

public abstract class Combinators {
    public static Accumulator fold(Accumulator c, Folder folder) {
        return (Accumulator)
        	folder.foldLeft(c, new AppendIfNonEmpty(c));
    }

    public static void acknowledge(Accumulator c) { }
}
