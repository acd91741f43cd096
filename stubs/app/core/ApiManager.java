// Stand-in for Play services' GoogleApiManager: a connection holds the connected API client.
package app.core;

public class ApiManager {
    public static class ClientConnection<T> {
        public ApiSpec.Client apiClient;
    }
}
