package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.typesafe.atmos.analytics.AnalyzeExtension$;
import com.typesafe.atmos.analytics.QueryExtension$;
import java.io.File;
import java.io.FileWriter;
import org.junit.Test;

public class AnalyticsSettingsTest {

    @Test
    public void aChangedSettingChangesWhatTheExtensionsReturn() {
        AnalysisContext shipped = new AnalysisContext("shipped", ConfigLoader.newConfig());
        ConfigData changed = ConfigLoader.newConfig();
        changed.put("atmos.analytics.actor-group-limit", "7");
        changed.put("atmos.query.pretty-print-json", "true");
        AnalysisContext custom = new AnalysisContext("custom", changed);
        try {
            assertEquals(1000, AnalyzeExtension$.MODULE$.extensionFor(shipped).actorGroupLimit());
            assertFalse(QueryExtension$.MODULE$.extensionFor(shipped).prettyPrintJson());
            assertEquals(7, AnalyzeExtension$.MODULE$.extensionFor(custom).actorGroupLimit());
            assertTrue(QueryExtension$.MODULE$.extensionFor(custom).prettyPrintJson());
            assertEquals(KindSeq.of("5", "25", "50", "75", "95", "99"), AnalyzeExtension$.MODULE$.extensionFor(custom).percentiles());
        } finally {
            shipped.onStop();
            custom.onStop();
        }
    }

    @Test
    public void aSystemPropertyOverridesTheShippedFile() {
        System.setProperty("atmos.trace.receive.port", "31999");
        try {
            assertEquals(31999, ConfigLoader.newConfig().getInt("atmos.trace.receive.port"));
        } finally {
            System.clearProperty("atmos.trace.receive.port");
        }
        assertEquals(28667, ConfigLoader.newConfig().getInt("atmos.trace.receive.port"));
    }

    @Test
    public void aSettingsFileIsReadLineByLine() throws Exception {
        File file = File.createTempFile("settings", ".conf");
        file.deleteOnExit();
        try (FileWriter out = new FileWriter(file)) {
            out.write("# comment\n// comment\na.b = \"x = y\"\nc.d: 3\n\n");
        }
        ConfigData data = Parseables.forFile(file, new ParseOptions(false)).parse();
        assertEquals("x = y", data.getString("a.b"));
        assertEquals(3, data.getInt("c.d"));
        assertNull(data.getString("a.missing"));
        assertTrue(Parseables.forFile(new File(file.getPath() + ".none"), new ParseOptions(true)).parse().snapshot().isEmpty());
    }

    @Test(expected = ConfigLoadException.class)
    public void aMissingRequiredFileIsRefused() {
        Parseables.forFile(new File("/nonexistent/settings.conf"), new ParseOptions(false)).parse();
    }

    @Test(expected = ConfigLoadException.class)
    public void aMissingNumberIsRefused() {
        ConfigLoader.newConfig().getInt("atmos.analytics.no-such-key");
    }
}
