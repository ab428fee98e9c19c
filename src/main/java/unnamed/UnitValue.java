package unnamed;

/**
 * The one value of a procedure that returns nothing.
 */
public final class UnitValue implements java.io.Serializable {
    public static final UnitValue UNIT = new UnitValue();
    public static final UnitValue VALUE = UNIT;
    public static final UnitValue INSTANCE = UNIT;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "()";
    }

    private Object readResolve() {
        return UNIT;
    }
}
