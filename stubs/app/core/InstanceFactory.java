// Stand-in for Dagger's InstanceFactory (outside code): only what ConfigSetProvider call.
package app.core;

public interface InstanceFactory {
    Object get();
}
