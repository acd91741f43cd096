// Stand-in for Dagger's SettingsStore (outside code): only what ComponentFactory call.
package app.core;

public interface SettingsStore {
}
