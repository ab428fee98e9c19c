/*
 * Serves as flatten evidence by mapping each element to that Folder's toSeq. apply throws
 * ClassCastException on anything that is not a Folder.
 */
package unnamed;

/**
 * The evidence that flattens a sequence of Folders: each Folder gives its values in order.
 */
public final class FolderElements extends AbstractFunction1 implements Applicable {
    public final KindSeq elements(final Folder folder) {
        return folder.toSeq();
    }

    @Override
    public final Object apply(final Object v1) {
        return this.elements((Folder) v1);
    }
}
