package unnamed;

public abstract class StatsEntryHelper {
    public static void setup(MetricsFactory factory) {
    }
}
