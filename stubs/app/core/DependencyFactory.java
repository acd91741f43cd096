// Stand-in for Dagger's DependencyFactory (outside code): only what ComponentFactory call.
package app.core;

public interface DependencyFactory<T> {
    ServiceComponent get();
}
