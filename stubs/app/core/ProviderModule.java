// Stand-in for Dagger's ProviderModule (outside code): only what AppComponentBuilder, ClientComponentBuilder call.
package app.core;

public interface ProviderModule {
}
