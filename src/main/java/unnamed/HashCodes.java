/*
 * Static helpers for numeric-aware hashing. mix and mixLast scramble one int into a running hash,
 * and finalizeHash folds in the length and avalanches. anyHash picks a per-type hash so that
 * numbers of different boxed types but equal value agree, and the many aliases all reach the same
 * methods.
 */
package unnamed;

/**
 * Murmur3-style hashing used by the case-class payloads: mix element hashes into a seed, then
 * finalize with the element count. Numbers hash by value, so equal boxed numbers hash alike.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int mix(int hash, int data) {
        int h = mixLast(hash, data);
        h = Integer.rotateLeft(h, 13);
        return h * 5 + 0xe6546b64;
    }

    public static int mixLast(int hash, int data) {
        int k = data;
        k *= 0xcc9e2d51;
        k = Integer.rotateLeft(k, 15);
        k *= 0x1b873593;
        return hash ^ k;
    }

    public static int finalizeHash(int hash, int length) {
        return avalanche(hash ^ length);
    }

    public static int finish(int hash, int length) {
        return finalizeHash(hash, length);
    }

    public static int avalanche(int hash) {
        int h = hash;
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        h ^= h >>> 16;
        return h;
    }

    public static int longHash(long value) {
        int low = (int) value;
        // Values that fit in an int hash to themselves, matching Integer: 7L hashes to 7, while
        // 2^33 falls through to Long.hashCode.
        if (low == value) {
            return low;
        }
        return Long.hashCode(value);
    }

    public static int hashLong(long value) {
        return longHash(value);
    }

    public static int doubleHash(double value) {
        int asInt = (int) value;
        // Checks the narrow types first so that whole and float-exact values match their narrower
        // boxes. 3.0 gives 3, 2^40 as a double gives Long.hashCode(2^40) and 0.5 gives
        // Float.hashCode(0.5f). 0.1, which no float holds exactly, uses Double.hashCode.
        if (asInt == value) {
            return asInt;
        }
        long asLong = (long) value;
        if (asLong == value) {
            return Long.hashCode(asLong);
        }
        float asFloat = (float) value;
        if (asFloat == value) {
            return Float.hashCode(asFloat);
        }
        return Double.hashCode(value);
    }

    public static int hashDouble(double value) {
        return doubleHash(value);
    }

    public static int floatHash(float value) {
        int asInt = (int) value;
        // Same ladder as doubleHash without the float step: 2.0f gives 2.
        if (asInt == value) {
            return asInt;
        }
        long asLong = (long) value;
        if (asLong == value) {
            return Long.hashCode(asLong);
        }
        return Float.hashCode(value);
    }

    public static int anyHash(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Long) {
            return longHash((Long) value);
        }
        if (value instanceof Double) {
            return doubleHash((Double) value);
        }
        if (value instanceof Float) {
            return floatHash((Float) value);
        }
        // Integer, Short, Byte and other such Numbers hash to their int value, while BigInteger
        // and BigDecimal keep their own hashCode.
        if (value instanceof Number && !(value instanceof java.math.BigInteger) && !(value instanceof java.math.BigDecimal)) {
            return ((Number) value).intValue();
        }
        return value.hashCode();
    }

    public static int hash(Object value) {
        return anyHash(value);
    }

    public static int hashOf(Object value) {
        return anyHash(value);
    }

    public static int hashObject(Object value) {
        return anyHash(value);
    }

    public static int hashAny(Object value) {
        return anyHash(value);
    }
}
