// Stand-in for Dagger's ConfigStoreFactory (outside code): only what ComponentFactory call.
package app.core;

public interface ConfigStoreFactory {
    ConfigStore get();
}
