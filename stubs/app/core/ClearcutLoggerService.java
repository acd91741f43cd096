// Stand-in for Firebase Analytics (measurement)'s ClearcutLoggerService (outside code): only what ClearcutLoggerClient call.
package app.core;

public interface ClearcutLoggerService {
}
