// Stand-in for Dagger's SettingsFactory (outside code): only what DataPairProvider call.
package app.core;

public interface SettingsFactory {
    Object get();
}
