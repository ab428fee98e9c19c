/*
 * Requires each implementor to supply a short and a full name string.
 */
package unnamed;

public interface Labelled {
    public String shortName();

    public String fullName();
}
