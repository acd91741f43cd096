// Stand-in for a library's RegistryItem (outside code): only what TypeRegistry call.
package app.core;

public interface RegistryItem {
}
