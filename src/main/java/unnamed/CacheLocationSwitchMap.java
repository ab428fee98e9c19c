package unnamed;

/**
 * Maps the ordinals of {@link CacheLocation} constants to case indices for switch statements.
 */
class CacheLocationSwitchMap {
    static final int[] $SwitchMap$unnamed$CacheLocation = new int[CacheLocation.values().length];

    static {
        // Each constant is filled in its own try, so a constant missing at run time leaves only
        // its slot at zero.
        try {
            $SwitchMap$unnamed$CacheLocation[CacheLocation.LOCALHEAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CacheLocation[CacheLocation.LOCALMEMORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CacheLocation[CacheLocation.INCACHE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
