// Stand-in for Play services' FlagStore (outside code): only what CacheClient, LongFlagSupplier2 call (holder.load() gives the long flag values).
package app.core;

public class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();
    public final Flags flags = new Flags();
    public static final FlagStore holder = new FlagStore();
    private final LongFlagValues values = new LongFlagValues();
    public LongFlagValues load() { return values; }
}
