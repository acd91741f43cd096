// Stand-in for Dagger's ComponentRegistry (outside code): only what InitializableComponent call.
package app.core;

public interface ComponentRegistry {
}
