// Stand-in for Google Mobile Ads SDK's flag definitions and flag reader (Flags): a flag reads its default (no flag config is fetched).
package app.core;

public class Flags {
    public static final FlagBase<Boolean> ALTERNATE_SERVICE_ENABLED = new BooleanFlag(1, "alternate_service_enabled", false);
    public static final FlagBase<Boolean> CACHE_BACKGROUND = new BooleanFlag(1, "cache_background", false);
    public static final FlagBase<Boolean> CACHE_ENABLED = new BooleanFlag(1, "cache_enabled", false);
    public static final FlagBase<Boolean> DEFAULT_ENABLED = new BooleanFlag(1, "default_enabled", true);
    public static Flag<Integer> generateSignalsTimeout;
    /** The flag's value: no flag config is fetched, so it is the flag's default. */
    public <T> T get(Flag<T> flag) { return flag.getDefaultValue(); }
    public <T> T getValue(Flag<T> flag) { return get(flag); }
    public <T> T read(Flag<T> flag) { return get(flag); }
}
