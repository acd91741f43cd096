// Stand-in for Dagger's Dependency (outside code): only what NonNullProvider call.
package app.core;

public interface Dependency {
}
