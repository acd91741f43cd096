// Stand-in for Dagger's SettingsModule (outside code): only what AppComponentBuilder, ClientComponentBuilder call.
package app.core;

public interface SettingsModule {
}
