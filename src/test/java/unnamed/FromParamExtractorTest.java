/*
 * Checks that FromParamExtractor returns a KindWrapper holding the from value only when that value
 * ends the query string, and EmptyFlow otherwise.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FromParamExtractorTest {

    @Test
    public void readsTheTrailingFromValue() {
        assertEquals(new KindWrapper(1500L), FromParamExtractor.extractFrom(null, "a=1&from=1500"));
    }

    @Test
    public void theWholeQueryMustMatchSoTextAfterTheDigitsGivesNothing() {
        assertEquals(EmptyFlow.MODULE$, FromParamExtractor.extractFrom(null, "from=1500&limit=3"));
        assertEquals(EmptyFlow.MODULE$, FromParamExtractor.extractFrom(null, "limit=3"));
    }

    @Test
    public void theLastFromWins() {
        // With two from values, the trailing one is read, so 7 is returned rather than 1.
        assertEquals(new KindWrapper(7L), FromParamExtractor.extractFrom(null, "from=1&from=7"));
    }
}
