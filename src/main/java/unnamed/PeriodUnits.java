/*
 * Holds the period values as fields of one shared MODULE$ object, each built once. Each one is a
 * private Unit whose toString gives its name, so printing a period gives "hours" and so on.
 */
package unnamed;

/**
 * The periods a TimeRange is cut by; each is one shared value, printed by its name.
 */
public final class PeriodUnits {
    public static final PeriodUnits MODULE$ = new PeriodUnits();

    private final Address minutes = new Unit("minutes");
    private final Address hours = new Unit("hours");
    private final Address days = new Unit("days");
    private final Address months = new Unit("months");
    private final Address all = new Unit("all");
    private final Address exact = new Unit("exact");

    private PeriodUnits() {
    }

    public Address getMinutes() {
        return minutes;
    }

    public Address getHours() {
        return hours;
    }

    public Address getDays() {
        return days;
    }

    public Address getMonths() {
        return months;
    }

    public Address getAll() {
        return all;
    }

    public Address getExact() {
        return exact;
    }

    /**
     * Unit does not override equals, so two periods are equal only when they are the same shared
     * instance.
     */
    private static final class Unit implements Address, java.io.Serializable {
        private final String name;

        Unit(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
