// Stand-in for Dagger's ConfigStore (outside code): only what ComponentFactory, ConfigValueFactory, FlagsSupplierImpl call.
package app.core;

public class ConfigStore {
    public static ConfigStore instance;
    public Object value;
    public Current current() { return null; }
}
