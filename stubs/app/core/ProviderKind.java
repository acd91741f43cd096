// Stand-in for Dagger's ProviderKind (outside code): only what NonNullProvider call.
package app.core;

public interface ProviderKind {
}
