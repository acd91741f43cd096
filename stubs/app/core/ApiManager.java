// Stand-in for Play services's ApiManager (outside code): only what TaskApiCall call.
package app.core;

public class ApiManager {
    public interface ClientConnection<T> {
    }
}
