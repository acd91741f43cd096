// Stand-in for Dagger's InstanceProvider (outside code): only what AvFactory, ProvidedBundleFactory, VmFactory call.
package app.core;

public interface InstanceProvider<T> {
    T get();
}
