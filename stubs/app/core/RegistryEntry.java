// Stand-in for a library's RegistryEntry (outside code): only what TypeRegistry call.
package app.core;

public interface RegistryEntry {
}
