/*
 * Declares getStatus, the int status of a result.
 */
package unnamed;

/**
 * The result of a Play action response event (ActionResultInfo).
 */
public interface ResultEvent {
    int getStatus();
}
