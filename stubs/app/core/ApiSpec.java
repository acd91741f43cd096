// Stand-in for Play services' ApiSpec (outside code): only what TaskApiCall call.
package app.core;

public class ApiSpec {
    public interface Client {
    }
}
