// Stand-in for a library's RemoteService (outside code): only what ConfigApplier call.
package app.core;

public interface RemoteService {
    void submit(ServiceRequest p0);
}
