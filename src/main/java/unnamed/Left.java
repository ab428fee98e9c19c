/*
 * The left side of an Either, reporting isLeft as true and naming itself Left as a product.
 */
package unnamed;

/**
 * The left side of an Either.
 */
public final class Left extends Either {
    public Left(Object value) {
        super(value);
    }

    @Override
    public boolean isLeft() {
        return true;
    }

    @Override
    public String productPrefix() {
        return "Left";
    }
}
