// Stand-in for Firebase Analytics (measurement)'s PropertyCallback (outside code): only what UserPropertyTask call.
package app.core;

public interface PropertyCallback {
}
