// Stand-in for Dagger's DataStore (outside code): only what ComponentFactory call.
package app.core;

public interface DataStore {
}
