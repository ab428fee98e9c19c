/*
 * Zero-argument function that always returns the fixed name "local".
 */
package unnamed;

public final class LocalNameProvider extends AbstractFunction0 implements Applicable {

    public final String localName() {
        return "local";
    }

    @Override
    public final Object apply() {
        return localName();
    }
}
