/*
 * Forwards each call unchanged to the matching HashCodes method, so a hash made through either
 * class is the same.
 */
package unnamed;

/**
 * Hash helpers under the names some payloads use; the same hashing as HashCodes.
 */
public final class Statics {
    private Statics() {
    }

    public static int mix(int hash, int data) {
        return HashCodes.mix(hash, data);
    }

    public static int finalizeHash(int hash, int length) {
        return HashCodes.finalizeHash(hash, length);
    }

    public static int anyHash(Object value) {
        return HashCodes.anyHash(value);
    }

    public static int longHash(long value) {
        return HashCodes.longHash(value);
    }
}
