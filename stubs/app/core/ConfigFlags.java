// Stand-in for Google Mobile Ads SDK's ConfigFlags (outside code): only what BannerRtbAdLoader, ConfigLongSupplier, ConfigValueSupplier, SyncStringFetcher call.
package app.core;

public class ConfigFlags {
    public static final FlagBase<Boolean> interscrollerEnabled = AdFlags.interscrollerEnabled;
    public static ConfigFlag<Long> longFlag;
    public static ConfigFlag stringFlag;
}
