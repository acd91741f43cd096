// Stand-in for Play services' Flags (outside code): only what CacheClient, FlagEvaluator, SchedulerFactory, SignalGeneratorFactory call.
package app.core;

public class Flags {
    public static FlagBase<Boolean> ALTERNATE_SERVICE_ENABLED;
    public static FlagBase<Boolean> CACHE_BACKGROUND;
    public static FlagBase<Boolean> CACHE_ENABLED;
    public static FlagBase<Boolean> DEFAULT_ENABLED;
    public static Flag<Integer> generateSignalsTimeout;
    public boolean get(FlagBase<Boolean> p0) { return false; }
    public Get get(Object p0) { return null; }
    public Value getValue(FlagBase<Boolean> p0) { return null; }
}
