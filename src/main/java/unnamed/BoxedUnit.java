/*
 * UNIT is the identical object, so == against UnitValue.UNIT holds.
 */
package unnamed;

/**
 * The unit value under the name some files use; the same value as UnitValue.UNIT.
 */
public final class BoxedUnit {
    public static final UnitValue UNIT = UnitValue.UNIT;

    private BoxedUnit() {
    }
}
