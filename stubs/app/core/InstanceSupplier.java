// Stand-in for Dagger's InstanceSupplier (outside code): only what DataPairProvider call.
package app.core;

public interface InstanceSupplier {
    Object get();
}
