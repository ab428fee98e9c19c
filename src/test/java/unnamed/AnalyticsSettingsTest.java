/*
 * Covers how settings are loaded: a changed settings file chosen through the config.file system
 * property, a system property overriding one key, the line-by-line file parser, and the errors for
 * a missing required file and a missing number. System properties set by a test are cleared in
 * finally blocks, so later loads see the shipped file again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.typesafe.atmos.analytics.AnalyzeExtension$;
import com.typesafe.atmos.analytics.QueryExtension$;
import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class AnalyticsSettingsTest {

    @Test
    public void aChangedSettingsFileChangesWhatTheExtensionsReturn() throws Exception {
        // Reads the shipped application.conf from the classpath as text, so it can be copied with
        // two values changed.
        String shipped = new String(Files.readAllBytes(Paths.get(getClass().getClassLoader().getResource("application.conf").toURI())), StandardCharsets.UTF_8);
        File changed = File.createTempFile("application", ".conf");
        changed.deleteOnExit();
        // replace matches these exact lines. If the shipped file spells them differently, nothing
        // changes and the assertions on after fail.
        Files.write(changed.toPath(), shipped.replace("atmos.analytics.actor-group-limit = 1000", "atmos.analytics.actor-group-limit = 7")
                .replace("atmos.query.pretty-print-json = false", "atmos.query.pretty-print-json = true").getBytes(StandardCharsets.UTF_8));
        // Built before config.file is set, so it reflects the shipped values 1000 and false.
        AnalysisContext before = new AnalysisContext("shipped", ConfigLoader.newConfig());
        System.setProperty("config.file", changed.getPath());
        AnalysisContext after;
        try {
            after = new AnalysisContext("changed", ConfigLoader.newConfig());
        } finally {
            // Cleared straight after building after, so no later config load in this JVM picks up
            // the temporary file.
            System.clearProperty("config.file");
        }
        try {
            assertEquals(1000, AnalyzeExtension$.MODULE$.extensionFor(before).actorGroupLimit());
            assertFalse(QueryExtension$.MODULE$.extensionFor(before).prettyPrintJson());
            assertEquals(7, AnalyzeExtension$.MODULE$.extensionFor(after).actorGroupLimit());
            assertTrue(QueryExtension$.MODULE$.extensionFor(after).prettyPrintJson());
            // The percentiles come through unchanged from the shipped file, since only two lines
            // were replaced.
            assertEquals(KindSeq.of("5", "25", "50", "75", "95", "99"), AnalyzeExtension$.MODULE$.extensionFor(after).percentiles());
        } finally {
            before.onStop();
            after.onStop();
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
        // Once the property is cleared, a fresh load falls back to the shipped 28667, so newConfig
        // reads system properties on each call.
        assertEquals(28667, ConfigLoader.newConfig().getInt("atmos.trace.receive.port"));
    }

    @Test
    public void aSettingsFileIsReadLineByLine() throws Exception {
        File file = File.createTempFile("settings", ".conf");
        file.deleteOnExit();
        try (FileWriter out = new FileWriter(file)) {
            // Covers two comment styles, a quoted value holding '=' that must stay whole, ':' as a
            // separator, and a trailing blank line.
            out.write("# comment\n// comment\na.b = \"x = y\"\nc.d: 3\n\n");
        }
        ConfigData data = Parseables.forFile(file, new ParseOptions(false)).parse();
        assertEquals("x = y", data.getString("a.b"));
        assertEquals(3, data.getInt("c.d"));
        // A missing key gives null from getString, whereas getInt throws, as the last test shows.
        assertNull(data.getString("a.missing"));
        // With ParseOptions(true) a missing file parses to an empty snapshot; with false, as the
        // next test shows, it throws ConfigLoadException.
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
