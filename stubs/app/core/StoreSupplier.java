// Stand-in for Play services' StoreSupplier (outside code): only what ConsentCheckTask call.
package app.core;

public interface StoreSupplier {
    Object get();
}
