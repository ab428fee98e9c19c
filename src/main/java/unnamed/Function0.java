/*
 * Gives apply a failing default, so only implementors that override it, such as the zero supplier
 * in GroupFactory, return a value.
 */
package unnamed;

/**
 * A function of no arguments. Many case classes carry this type only as a marker and write no
 * apply(); calling apply() on such a value has no result to give, so it fails.
 */
public interface Function0 {
    default Object apply() {
        throw new UnsupportedOperationException(getClass().getName() + " is not a zero-argument function");
    }
}
