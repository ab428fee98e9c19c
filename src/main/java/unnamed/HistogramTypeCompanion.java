/*
 * Eight zero defaults, one per HistogramType constructor argument in order. A HistogramType built
 * from them has count 0, so merge takes the other side's min and mean returns 0.0.
 */
package unnamed;

/**
 * Defaults of HistogramType: nothing measured yet.
 */
public final class HistogramTypeCompanion {
    public static final HistogramTypeCompanion MODULE$ = new HistogramTypeCompanion();

    private HistogramTypeCompanion() {
    }

    public long firstDefault() {
        return 0L;
    }

    public long secondDefault() {
        return 0L;
    }

    public long thirdDefault() {
        return 0L;
    }

    public long fourthDefault() {
        return 0L;
    }

    public long fifthDefault() {
        return 0L;
    }

    public long sixthDefault() {
        return 0L;
    }

    public long seventhDefault() {
        return 0L;
    }

    public long eighthDefault() {
        return 0L;
    }
}
