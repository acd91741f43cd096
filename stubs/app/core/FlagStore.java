// Stand-in for Play services' FlagStore (outside code): only what CacheClient, LongFlagSupplier2 call.
package app.core;

public class FlagStore {
    public static FlagStore INSTANCE;
    public Flags flags;
    public static Object holder;
}
