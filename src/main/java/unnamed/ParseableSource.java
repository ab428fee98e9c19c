/*
 * Reads a settings source line by line into an ordered map of keys to strings and returns it as
 * ConfigData. A null URL or a file that is not found counts as a missing source. A missing source
 * gives empty settings or a ConfigLoadException, depending on ParseOptions. Any other read error,
 * and any malformed line, always throws.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A settings file at a URL. Each line holds `key = value` or `key: value` with a dotted key; the
 * value may be quoted; lines starting with # or // are comments.
 */
public final class ParseableSource {
    private final URL url;
    private final ParseOptions options;

    public ParseableSource(URL url, ParseOptions options) {
        this.url = url;
        this.options = options;
    }

    public ConfigData parse() {
        Map<String, String> values = new LinkedHashMap<String, String>();
        if (url == null) {
            return missing(values, "no settings source");
        }
        InputStream in;
        try {
            in = url.openStream();
        } catch (FileNotFoundException e) {
            // Only FileNotFoundException counts as an absent source; every other open failure is
            // an error.
            return missing(values, url.toString());
        } catch (IOException e) {
            throw new ConfigLoadException("Can't read " + url + ": " + e.getMessage(), e);
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            // Counts every line, blank and comment lines too, so an error message points at the
            // real line in the file.
            int number = 0;
            while ((line = reader.readLine()) != null) {
                number++;
                String text = line.trim();
                if (text.isEmpty() || text.startsWith("#") || text.startsWith("//")) {
                    continue;
                }
                int eq = text.indexOf('=');
                int colon = text.indexOf(':');
                // The separator is whichever of = and : comes first. "a.b: x=y" splits at the
                // colon into key a.b and value x=y.
                int at = eq < 0 ? colon : colon < 0 ? eq : Math.min(eq, colon);
                // -1 means neither sign is present and 0 means the key is empty; both are errors.
                if (at <= 0) {
                    throw new ConfigLoadException(url + ":" + number + ": expected key = value", null);
                }
                // A repeated key replaces the earlier value but keeps the position of its first
                // line.
                values.put(text.substring(0, at).trim(), unquote(text.substring(at + 1).trim()));
            }
        } catch (IOException e) {
            throw new ConfigLoadException("Can't read " + url + ": " + e.getMessage(), e);
        }
        return new ConfigData(values);
    }

    private ConfigData missing(Map<String, String> values, String what) {
        if (!options.isAllowMissing()) {
            throw new ConfigLoadException("Settings not found: " + what, null);
        }
        return new ConfigData(values);
    }

    private static String unquote(String value) {
        // Only a value quoted at both ends loses its quotes; a lone " stays as it is.
        return value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"") ? value.substring(1, value.length() - 1) : value;
    }
}
