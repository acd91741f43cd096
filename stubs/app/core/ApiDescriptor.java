// Stand-in for Play services' ApiDescriptor (outside code): only what ApiPendingResult, SignInApiHelper call.
package app.core;

public class ApiDescriptor<T> {
    public Object clientKey;
    public interface AnyClient {
    }
    public interface Client {
    }
    public interface ClientKey<T> {
    }
}
