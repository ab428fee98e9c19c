/*
 * Creates ParseableSource objects from a file or a class path resource.
 */
package unnamed;

import java.io.File;
import java.net.MalformedURLException;

/**
 * Settings sources by kind.
 */
public final class Parseables {
    private Parseables() {
    }

    public static ParseableSource forFile(File file, ParseOptions options) {
        try {
            // The file becomes a file: URL; whether it exists is checked only when parse opens it.
            return new ParseableSource(file.toURI().toURL(), options);
        } catch (MalformedURLException e) {
            throw new ConfigLoadException("Bad settings file name " + file, e);
        }
    }

    public static ParseableSource forResource(ClassLoader loader, String resource, ParseOptions options) {
        // getResource returns null for a resource it can't find, and ParseableSource treats a null
        // URL as a missing source.
        return new ParseableSource(loader.getResource(resource), options);
    }
}
