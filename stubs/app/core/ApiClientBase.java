// Stand-in for Firebase Analytics (measurement)'s ApiClientBase (outside code): only what ClearcutLoggerClient call.
package app.core;

public class ApiClientBase {
    public interface ConnectionFailureListener {
    }
    public interface ConnectionListener {
    }
}
