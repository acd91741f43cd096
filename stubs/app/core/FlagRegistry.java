// Stand-in for Google Mobile Ads SDK's flag registry: reads ad flags; no flag config is ever fetched here, so each flag reads its default.
package app.core;

public class FlagRegistry {
    public static Flag<Long> LONG_FLAG;
    public final Flags flags = new Flags();
    public static final FlagRegistry instance = new FlagRegistry();
    public static final FlagRegistry holder = instance;
    public static FlagDefinition<Long> longFlag;
    public final Flags reader = flags;
    public final Flags store = flags;
    public final Flags values = flags;
}
