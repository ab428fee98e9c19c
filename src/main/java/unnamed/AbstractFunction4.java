/*
 * Four-argument function base with no interface; toString ignores what apply computes.
 */
package unnamed;

/**
 * Base of 4-argument functions.
 */
public abstract class AbstractFunction4 {

    public abstract Object apply(Object v1, Object v2, Object v3, Object v4);

    @Override
    public String toString() {
        return "<function4>";
    }
}
