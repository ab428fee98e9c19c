/*
 * An Either whose isLeft is always false and whose product prefix is "Right".
 */
package unnamed;

/**
 * The right side of an Either.
 */
public final class Right extends Either {
    public Right(Object value) {
        super(value);
    }

    @Override
    public boolean isLeft() {
        return false;
    }

    @Override
    public String productPrefix() {
        return "Right";
    }
}
