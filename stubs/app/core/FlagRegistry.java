// Stand-in for Google Mobile Ads SDK's FlagRegistry (outside code): only what AdShower, AdViewLoader, FlagEvaluator, HybridCipherUtil ... call.
package app.core;

public class FlagRegistry {
    public static Flag<Long> LONG_FLAG;
    public Flags flags;
    public static Object holder;
    public static FlagRegistry instance;
    public static FlagDefinition<Long> longFlag;
    public Reader reader;
    public Store store;
    public Values values;
}
