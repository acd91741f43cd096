// Stand-in for Glide's ConfigFlag (outside code): only what ConfigLongSupplier, ConfigValueSupplier, SyncStringFetcher call.
package app.core;

public class ConfigFlag<T> {
    public String name;
    public Object resolve(Object p0) { return null; }
}
