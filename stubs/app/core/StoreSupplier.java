// Stand-in for Play services's StoreSupplier (outside code): only what ConsentCheckTask call.
package app.core;

public interface StoreSupplier {
    Object get();
}
